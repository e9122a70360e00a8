/*
 * Only a LEFT_OUT menu hook for the Orient On entry.
 */
package merlin.actions;

public class OrientOnAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Orient On");
}
