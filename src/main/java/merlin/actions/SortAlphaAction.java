package merlin.actions;

/** Sorts the selected objects by name: left out of this build. */
public class SortAlphaAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Sort &Alphabetically");
}
