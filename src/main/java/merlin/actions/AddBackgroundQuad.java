package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.actions.geomops.*;
import merlin.data.*;

/** Adds a background image over the selected objects. */
public class AddBackgroundQuad extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddBackgroundQuad(), Intl.intl("Add Background &Quad"));

    private AddBackgroundQuad() {
        super((app, data) -> {
            final List<MObj> sel = data.selection();
            MergeGeom.cover(addReferring(data, MObj.BG_IMAGE, List.of()), sel);
        }, MObj.ANY);
    }
}
