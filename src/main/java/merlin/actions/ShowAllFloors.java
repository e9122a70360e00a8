package merlin.actions;

/** Shows all floors: left out of this build. */
public class ShowAllFloors {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Show All &Floors");
}
