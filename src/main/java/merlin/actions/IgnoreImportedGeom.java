package merlin.actions;

import merlin.data.*;

/** Switches whether the selected imported objects are ignored. */
public class IgnoreImportedGeom extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new IgnoreImportedGeom(), "&Ignore Imported Geometry");

    private IgnoreImportedGeom() {
        // Each object is flipped on its own, so a mixed selection stays mixed, with each object
        // inverted.
        super((app, data) -> data.selected(MObj.IMPORTED).forEach(o -> o.ignored = !o.ignored), MObj.IMPORTED);
    }
}
