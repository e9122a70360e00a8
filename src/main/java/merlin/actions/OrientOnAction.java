package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Turns the selected occupants to face the centre of the last selected object. */
public class OrientOnAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new OrientOnAction(), Intl.intl("&Orient On"));

    private OrientOnAction() {
        super((app, data) -> {
            final MObj t = data.selection().get(data.selection().size() - 1);
            data.selected(MObj.OCCUPANT).filter(o -> o != t).forEach(o -> o.angle = Math.toDegrees(Math.atan2(t.y + t.d / 2 - o.y, t.x + t.w / 2 - o.x)));
        }, MObj.OCCUPANT);
    }
}
