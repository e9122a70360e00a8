package merlin.actions;

/** Sets the active floor: left out of this build. */
public class SetActiveFloor {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Set &Active Floor");
}
