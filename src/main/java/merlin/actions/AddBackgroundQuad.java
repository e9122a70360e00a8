/*
 * Only a LEFT_OUT menu hook for the Add Background Quad entry.
 */
package merlin.actions;

public class AddBackgroundQuad {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Background &Quad");
}
