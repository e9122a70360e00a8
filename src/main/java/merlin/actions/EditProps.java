/*
 * Only a LEFT_OUT menu hook for the Properties entry.
 */
package merlin.actions;

public class EditProps {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Properties...");
}
