package merlin.actions;

/** Adds a background image: left out of this build. */
public class AddBGImage {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Background &Image...");
}
