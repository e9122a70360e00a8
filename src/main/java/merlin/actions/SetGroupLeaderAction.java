/*
 * A menu entry whose command is left out, so it always stays disabled.
 */
package merlin.actions;

public class SetGroupLeaderAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Set Group &Leader");
}
