package merlin.actions;

import merlin.*;
import merlin.actions.geomops.*;
import merlin.data.*;

/** Replaces the selected imported objects by one over them all. */
public class MergeImportedGeomAction extends MergeGeom {
    public static final UIHook UI_HOOK = new UIHook(new MergeImportedGeomAction(), Intl.intl("Merge &Imported Geometry"));

    private MergeImportedGeomAction() {
        super(MObj.IMPORTED);
    }
}
