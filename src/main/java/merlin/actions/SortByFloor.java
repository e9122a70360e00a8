package merlin.actions;

public class SortByFloor {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Sort by &Floor");
}
