/*
 * Only a LEFT_OUT context hook for the Reverse Path entry.
 */
package merlin.actions;

public class ReversePathAction {
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "&Reverse Path");
}
