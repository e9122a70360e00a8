package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Edits the model's custom scripts. */
public class EditCustomScripts extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditCustomScripts(), Intl.intl("Edit Custom &Scripts..."));

    private EditCustomScripts() {}

    public static boolean isCustomScriptingEnabled() {
        return System.getProperty("customScripting") != null;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final String text = editText(app, Intl.intl("Custom Scripts"), data.model.scripts);
        if (text != null) data.model.scripts = text;
    }
}
