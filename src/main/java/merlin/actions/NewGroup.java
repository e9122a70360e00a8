/*
 * Only LEFT_OUT menu and context hooks for New Group.
 */
package merlin.actions;

public class NewGroup {
    public static final UIHook MENU_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Group");
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Group");
}
