package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Shows and adds to the selected floor only. */
public class SetActiveFloor extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SetActiveFloor(), Intl.intl("Set &Active Floor"), 0);

    private SetActiveFloor() {
        super((app, data) -> {
            data.activeFloor = data.selected(MObj.FLOOR).findFirst().orElse(null);
            data.fire(MerlinData.FLOOR_CHANGED);
        }, MObj.FLOOR);
    }
}
