package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Moves the camera to the selected view. */
public class ShowView extends AMerlinOp {
    public static final UIHook CONTEXT_HOOK = new UIHook(new ShowView(), Intl.intl("Show &View"), 0);

    private ShowView() {
        super((app, data) -> data.selected(MObj.VIEW).findFirst().ifPresent(v -> app.getModelView().setCamera(new double[]{v.x, v.y, v.w})),
                MObj.VIEW);
    }
}
