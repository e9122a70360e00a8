package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Sets the height of the selected objects, asked in the unit system. */
public class SetZAction {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> {
        final Double z = AMerlinOp.askNumber(app, Intl.intl("Z (") + data.getUnitSystem().getLengthUnit() + "):", 0);
        if (z != null) sel.forEach(o -> o.z = data.getUnitSystem().fromDisplay(z));
    }, MObj.ANY), Intl.intl("Set &Z..."));
}
