/*
 * Only a LEFT_OUT menu hook for the Create Groups entry.
 */
package merlin.actions;

public class CreateGroupsAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Create Groups...");
}
