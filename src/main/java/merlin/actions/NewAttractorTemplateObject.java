/*
 * Two LEFT_OUT hooks with the same label, one for the menu and one for the context menu.
 */
package merlin.actions;

public class NewAttractorTemplateObject {
    public static final UIHook MENU_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Attractor Template");
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Attractor Template");
}
