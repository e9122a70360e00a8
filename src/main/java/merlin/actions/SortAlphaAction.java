package merlin.actions;

public class SortAlphaAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Sort &Alphabetically");
}
