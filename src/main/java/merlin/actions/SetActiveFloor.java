package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Shows and adds to the selected floor only. */
public class SetActiveFloor extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SetActiveFloor(), Intl.intl("Set &Active Floor"), 0);

    private SetActiveFloor() {
        super(MObj.FLOOR);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        data.activeFloor = targets(data).get(0);
        data.fire(MerlinData.FLOOR_CHANGED);
    }
}
