package merlin.actions;

/** Adds an elevator over the selected rooms: left out of this build. */
public class CreateElevator {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Create &Elevator");
}
