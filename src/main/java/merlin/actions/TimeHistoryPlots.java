/*
 * Three plot menu entries (room usage, door flow and measurement regions), all left out and always
 * disabled.
 */
package merlin.actions;

public class TimeHistoryPlots {
    public static final UIHook UI_HOOK_ROOM_USAGE = new UIHook(UIHook.LEFT_OUT, "Room &Usage");
    public static final UIHook UI_HOOK_DOOR_FLOW = new UIHook(UIHook.LEFT_OUT, "&Door Flow");
    public static final UIHook UI_HOOK_MEASUREMENT_REGIONS_RATES = new UIHook(UIHook.LEFT_OUT, "&Measurement Regions");
}
