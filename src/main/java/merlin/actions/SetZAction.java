package merlin.actions;

/** Sets the height of the selected objects: left out of this build. */
public class SetZAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Set &Z...");
}
