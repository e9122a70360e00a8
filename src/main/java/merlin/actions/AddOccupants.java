package merlin.actions;

public class AddOccupants {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add &Occupants...");
}
