/*
 * Only a LEFT_OUT menu hook for the Reduce Population entry.
 */
package merlin.actions;

public class ReducePopulation {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Reduce Population...");
}
