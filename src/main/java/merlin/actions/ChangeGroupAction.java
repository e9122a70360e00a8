package merlin.actions;

/** Moves the selected objects into a group: left out of this build. */
public class ChangeGroupAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Change &Group...");
}
