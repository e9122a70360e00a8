package merlin.actions;

/** Closes the gaps between the selected rooms: left out of this build. */
public class CloseGapsAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Close &Gaps");
}
