package merlin.actions;

/** Adds a background image over the selection: left out of this build. */
public class AddBackgroundQuad {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Background &Quad");
}
