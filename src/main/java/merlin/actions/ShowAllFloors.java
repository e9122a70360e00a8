package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Shows all floors. */
public class ShowAllFloors extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ShowAllFloors(), Intl.intl("Show All &Floors"), 0);

    private ShowAllFloors() {
        super((app, data) -> {
            data.activeFloor = null;
            data.fire(MerlinData.FLOOR_CHANGED);
        });
    }
}
