package merlin.actions;

/** Reverses the selected paths: left out of this build. */
public class ReversePathAction {
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "&Reverse Path");
}
