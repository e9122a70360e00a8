package merlin.actions;

public class SetActiveFloor {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Set &Active Floor");
}
