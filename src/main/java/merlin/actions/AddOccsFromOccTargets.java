package merlin.actions;

/** Adds occupants at the selected targets: left out of this build. */
public class AddOccsFromOccTargets {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add &Occupants from Targets");
}
