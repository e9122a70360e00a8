package merlin.actions;

import merlin.*;

/** Saves the model to a file the user chooses. */
public class SaveAs {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> Save.saveToFile(app, data, true), Intl.intl("Save &As..."), 0);
}
