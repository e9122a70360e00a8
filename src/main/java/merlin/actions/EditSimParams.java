/*
 * Only a LEFT_OUT menu hook for the Simulation Parameters entry.
 */
package merlin.actions;

public class EditSimParams {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Simulation &Parameters...");
}
