package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.actions.geomops.*;
import merlin.data.*;

/** Adds a background image over the selected objects. */
public class AddBackgroundQuad extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddBackgroundQuad(), Intl.intl("Add Background &Quad"));

    private AddBackgroundQuad() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final MObj bg = data.add(MObj.BG_IMAGE, Intl.intl("Background"));
        MergeGeom.cover(bg, data.selection());
        data.select(List.of(bg));
    }
}
