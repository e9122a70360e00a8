package merlin.actions;

/** Puts the selected occupants in one group: left out of this build. */
public class CreateSingleGroupAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Create Single &Group");
}
