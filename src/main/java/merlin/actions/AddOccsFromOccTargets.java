/*
 * Only a LEFT_OUT menu hook for adding occupants from targets.
 */
package merlin.actions;

public class AddOccsFromOccTargets {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add &Occupants from Targets");
}
