package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Makes the selected doors one-way. */
public class MakeDoorsOneway extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new MakeDoorsOneway(), Intl.intl("Make Doors One-&Way"));

    private MakeDoorsOneway() {
        super((app, data) -> data.selected(MObj.DOOR).forEach(o -> o.props.set(MObj.ONEWAY, true)), MObj.DOOR);
    }
}
