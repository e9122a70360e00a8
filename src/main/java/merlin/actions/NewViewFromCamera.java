package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a view holding the camera (centre x, y and scale w); from the context menu it refers to the selection. */
public class NewViewFromCamera extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewViewFromCamera(false), Intl.intl("New &View from Camera"));
    public static final UIHook CONTEXT_HOOK = new UIHook(new NewViewFromCamera(true), Intl.intl("New &View from Camera"));

    private NewViewFromCamera(final boolean context) {
        super((app, data) -> CaptureCamera.capture(app, addReferring(data, MObj.VIEW, context ? data.selection() : List.of())),
                context ? new String[]{MObj.ANY} : new String[0]);
    }
}
