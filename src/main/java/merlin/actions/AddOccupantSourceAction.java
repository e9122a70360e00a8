/*
 * Only a LEFT_OUT menu hook for the Add Occupant Source entry.
 */
package merlin.actions;

public class AddOccupantSourceAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Occupant &Source");
}
