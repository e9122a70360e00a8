/*
 * Only a LEFT_OUT menu hook for editing objects as JSON.
 */
package merlin.actions;

public class EditJsonObjs {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Edit as &JSON...");
}
