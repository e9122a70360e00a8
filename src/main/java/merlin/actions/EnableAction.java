package merlin.actions;

public class EnableAction {
    public static final UIHook UI_ENABLE_HOOK = new UIHook(UIHook.LEFT_OUT, "&Enable");
    public static final UIHook UI_DISABLE_HOOK = new UIHook(UIHook.LEFT_OUT, "&Disable");
}
