package merlin.actions;

import merlin.data.*;

/** Writes all visible objects as OBJ boxes. */
public class WriteVis extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new WriteVis(), "Write &Visible Objects...", 0);

    private WriteVis() {
        // Only objects flagged visible; hidden ones are left out of the file.
        super((app, data) -> saveText(app, ExportObj.toObj(data.all(MObj.ANY).filter(o -> o.visible).toList())));
    }
}
