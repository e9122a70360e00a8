/*
 * Four LEFT_OUT menu hooks for a new profile, vehicle shape, assisted evacuation team or occupant
 * group type; the class has no command code.
 */
package merlin.actions;

public class NewObject {
    public static final UIHook UI_HOOK_PROFILE = new UIHook(UIHook.LEFT_OUT, "New &Profile");
    public static final UIHook UI_HOOK_VEHICLE_SHAPE = new UIHook(UIHook.LEFT_OUT, "New &Vehicle Shape");
    public static final UIHook UI_HOOK_ASSISTED_EVAC_TEAM = new UIHook(UIHook.LEFT_OUT, "New &Assisted Evacuation Team");
    public static final UIHook UI_HOOK_OCCGROUP_TYPE = new UIHook(UIHook.LEFT_OUT, "New &Occupant Group Type");
}
