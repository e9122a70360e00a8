/*
 * Only a LEFT_OUT context hook for the Capture Camera entry.
 */
package merlin.actions;

public class CaptureCamera {
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "&Capture Camera");
}
