package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Shows all floors. */
public class ShowAllFloors {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> {
        data.activeFloor = null;
        data.fire(MerlinData.FLOOR_CHANGED);
    }, Intl.intl("Show All &Floors"), 0);
}
