package merlin.actions;

import merlin.*;

/** Writes what the program has printed to a file. */
public class SaveOutputLogAction {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> AMerlinOp.saveText(app, app.getOutputLog()),
            Intl.intl("Save &Output Log..."), 0);
}
