package merlin.actions;

/** Adds targets at the selected occupants: left out of this build. */
public class AddOccTargetsFromOccs {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add &Targets from Occupants");
}
