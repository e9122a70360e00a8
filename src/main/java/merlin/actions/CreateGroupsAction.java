package merlin.actions;

/** Puts the selected occupants in groups of a size: left out of this build. */
public class CreateGroupsAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Create Groups...");
}
