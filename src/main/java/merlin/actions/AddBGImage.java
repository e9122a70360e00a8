/*
 * Only a LEFT_OUT menu hook for the Add Background Image entry.
 */
package merlin.actions;

public class AddBGImage {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Background &Image...");
}
