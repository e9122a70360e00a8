/*
 * Gathers seven LEFT_OUT menu hooks, for libraries, scenarios, animations, profiles, vehicle
 * shapes, assisted evacuation teams and occupant group types; the class has no command code.
 */
package merlin.actions;

public class EditObjects {
    public static final UIHook UI_HOOK_LIBRARIES = new UIHook(UIHook.LEFT_OUT, "Add from &Library...");
    public static final UIHook UI_HOOK_SCENARIOS = new UIHook(UIHook.LEFT_OUT, "Edit &Scenarios...");
    public static final UIHook UI_HOOK_ANIMATIONS = new UIHook(UIHook.LEFT_OUT, "Edit &Animations...");
    public static final UIHook UI_HOOK_PROFILE = new UIHook(UIHook.LEFT_OUT, "Edit &Profiles...");
    public static final UIHook UI_HOOK_VEHICLE_SHAPE = new UIHook(UIHook.LEFT_OUT, "Edit &Vehicle Shapes...");
    public static final UIHook UI_HOOK_ASSISTED_EVAC_TEAM = new UIHook(UIHook.LEFT_OUT, "Edit Assisted &Evacuation Teams...");
    public static final UIHook UI_HOOK_OCC_GROUP_TYPES = new UIHook(UIHook.LEFT_OUT, "Edit &Occupant Group Types...");
}
