package merlin.actions;

import merlin.data.*;

/** Shows and adds to the selected floor only; given no type, shows all floors. */
public class SetActiveFloor extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SetActiveFloor(MObj.FLOOR), "Set &Active Floor", 0);

    SetActiveFloor(final String... types) {
        super((app, data) -> {
            // First selected match wins; with none, activeFloor becomes null before listeners hear
            // FLOOR_CHANGED.
            data.activeFloor = data.selected(types).findFirst().orElse(null);
            data.fire(MerlinData.FLOOR_CHANGED);
        }, types);
    }
}
