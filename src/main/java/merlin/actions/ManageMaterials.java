package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Lists the materials to add, rename and remove, or to give to the selected objects. */
public class ManageMaterials extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ManageMaterials(), Intl.intl("&Materials..."));

    private ManageMaterials() {
        super((app, data) -> {
            final MObj material = EditObjects.editList(app, data, MObj.MATERIAL, Intl.intl("Apply to Selection"));
            if (material != null) data.selection().forEach(o -> o.material = material.name);
        });
    }
}
