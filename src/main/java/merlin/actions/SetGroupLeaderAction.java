package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Makes each selected occupant the leader of its occupant groups. */
public class SetGroupLeaderAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SetGroupLeaderAction(), Intl.intl("Set Group &Leader"));

    private SetGroupLeaderAction() {
        super((app, data) -> data.selected(MObj.OCCUPANT).forEach(o -> data.all(MObj.OCC_GROUP).filter(g -> g.refs.remove(o))
                .forEach(g -> g.refs.add(0, o))), MObj.OCCUPANT);
    }
}
