/*
 * Only a LEFT_OUT menu hook for the Create Elevator entry.
 */
package merlin.actions;

public class CreateElevator {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Create &Elevator");
}
