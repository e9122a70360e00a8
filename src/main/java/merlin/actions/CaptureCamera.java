package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Puts the camera into the selected views. */
public class CaptureCamera extends AMerlinOp {
    public static final UIHook CONTEXT_HOOK = new UIHook(new CaptureCamera(), Intl.intl("&Capture Camera"));

    private CaptureCamera() {
        super((app, data) -> data.selected(MObj.VIEW).forEach(v -> capture(app, v)), MObj.VIEW);
    }

    static void capture(final MerlinApp app, final MObj view) {
        final double[] camera = app.getModelView().getCamera();
        view.x = camera[0];
        view.y = camera[1];
        view.w = camera[2];
    }
}
