package merlin.actions;

/** Sorts the selected objects by floor: left out of this build. */
public class SortByFloor {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Sort by &Floor");
}
