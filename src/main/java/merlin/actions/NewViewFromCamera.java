/*
 * Two LEFT_OUT hooks with the same label, for the menu and the context menu.
 */
package merlin.actions;

public class NewViewFromCamera {
    public static final UIHook MENU_HOOK = new UIHook(UIHook.LEFT_OUT, "New &View from Camera");
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "New &View from Camera");
}
