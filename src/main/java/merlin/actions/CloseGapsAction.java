/*
 * Only a LEFT_OUT menu hook for the Close Gaps entry.
 */
package merlin.actions;

public class CloseGapsAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Close &Gaps");
}
