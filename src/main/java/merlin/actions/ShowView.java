package merlin.actions;

/** Moves the camera to the selected view: left out of this build. */
public class ShowView {
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "Show &View");
}
