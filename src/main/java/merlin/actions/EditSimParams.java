package merlin.actions;

/** Edits the simulation parameters: left out of this build. */
public class EditSimParams {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Simulation &Parameters...");
}
