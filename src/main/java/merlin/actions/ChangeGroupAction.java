/*
 * Only a LEFT_OUT menu hook for the Change Group entry.
 */
package merlin.actions;

public class ChangeGroupAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Change &Group...");
}
