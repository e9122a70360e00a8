package merlin.actions;

public class ShowAllFloors {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Show All &Floors");
}
