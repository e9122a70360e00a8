package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Writes what the program has printed to a file. */
public class SaveOutputLogAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SaveOutputLogAction(), Intl.intl("Save &Output Log..."), 0);

    private SaveOutputLogAction() {
        super((app, data) -> saveText(app, app.getOutputLog()));
    }
}
