package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Writes all visible objects as OBJ boxes. */
public class WriteVis {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> AMerlinOp.saveText(app,
            ExportObj.toObj(data.all(MObj.ANY).filter(o -> o.visible).toList())), Intl.intl("Write &Visible Objects..."), 0);
}
