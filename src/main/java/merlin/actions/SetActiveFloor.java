package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Shows and adds to the selected floor only. */
public class SetActiveFloor {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> {
        data.activeFloor = sel.get(0);
        data.fire(MerlinData.FLOOR_CHANGED);
    }, MObj.FLOOR), Intl.intl("Set &Active Floor"), 0);
}
