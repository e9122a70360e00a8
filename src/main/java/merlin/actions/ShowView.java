package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Moves the camera to the selected view. */
public class ShowView extends AMerlinOp {
    public static final UIHook CONTEXT_HOOK = new UIHook(new ShowView(), Intl.intl("Show &View"), 0);

    private ShowView() {
        super(MObj.VIEW);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final MObj view = targets(data).get(0);
        app.getModelView().setCamera(new double[]{view.x, view.y, view.w});
    }
}
