package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Moves the camera to the selected view. */
public class ShowView {
    public static final UIHook CONTEXT_HOOK = new UIHook(new Show(sel -> (app, data) -> app.getModelView()
            .setCamera(new double[]{sel.get(0).x, sel.get(0).y, sel.get(0).w}), MObj.VIEW), Intl.intl("Show &View"), 0);
}
