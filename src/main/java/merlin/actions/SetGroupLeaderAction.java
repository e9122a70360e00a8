package merlin.actions;

/** Makes the selected occupants group leaders: left out of this build. */
public class SetGroupLeaderAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Set Group &Leader");
}
