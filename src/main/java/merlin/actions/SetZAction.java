package merlin.actions;

/**
 * A menu entry whose command is left out, so it always stays disabled.
 */
public class SetZAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Set &Z...");
}
