/*
 * Only a LEFT_OUT menu hook for adding targets from occupants.
 */
package merlin.actions;

public class AddOccTargetsFromOccs {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add &Targets from Occupants");
}
