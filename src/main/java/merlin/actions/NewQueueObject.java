/*
 * Only LEFT_OUT menu and context hooks for New Queue.
 */
package merlin.actions;

public class NewQueueObject {
    public static final UIHook MENU_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Queue");
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Queue");
}
