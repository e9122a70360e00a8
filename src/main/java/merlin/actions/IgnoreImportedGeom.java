package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Switches whether the selected imported objects are ignored. */
public class IgnoreImportedGeom extends Hide {
    public static final UIHook UI_HOOK = new UIHook(new IgnoreImportedGeom(), Intl.intl("&Ignore Imported Geometry"));

    private IgnoreImportedGeom() {
        super(o -> o.ignored = !o.ignored, MObj.IMPORTED);
    }
}
