package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds a view holding the camera (centre x, y and scale w); from the context menu it refers to the selection. */
public class NewViewFromCamera extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewViewFromCamera(), Intl.intl("New &View from Camera")),
            CONTEXT_HOOK = new UIHook(new NewViewFromCamera(MObj.ANY), Intl.intl("New &View from Camera"));

    private NewViewFromCamera(final String... types) {
        super(types);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        CaptureCamera.capture(app, addReferring(data, MObj.VIEW));
    }
}
