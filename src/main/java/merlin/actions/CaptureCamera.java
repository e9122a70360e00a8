package merlin.actions;

/** Puts the camera into the selected views: left out of this build. */
public class CaptureCamera {
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "&Capture Camera");
}
