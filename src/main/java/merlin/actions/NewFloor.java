package merlin.actions;

public class NewFloor {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Floor");
}
