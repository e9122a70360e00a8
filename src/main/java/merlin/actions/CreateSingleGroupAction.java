/*
 * Only a LEFT_OUT menu hook for creating a single group.
 */
package merlin.actions;

public class CreateSingleGroupAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Create Single &Group");
}
