/*
 * Only a LEFT_OUT menu hook for the View Results entry.
 */
package merlin.actions;

public class Behemoth {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "View &Results");
}
