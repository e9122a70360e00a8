package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Sets the height of the selected objects, asked in the unit system. */
public class SetZAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SetZAction(), Intl.intl("Set &Z..."));

    private SetZAction() {
        super((app, data) -> {
            final Double z = askNumber(app, Intl.intl("Z (") + data.getUnitSystem().getLengthUnit() + "):", 0, -1e6, 1e6);
            if (z != null) data.selection().forEach(o -> o.z = data.getUnitSystem().fromDisplay(z));
        }, MObj.ANY);
    }
}
