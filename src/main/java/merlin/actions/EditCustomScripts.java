package merlin.actions;

import merlin.Intl;
import merlin.MerlinApp;
import merlin.data.MerlinData;

/** Edits the model's custom scripts. */
public class EditCustomScripts extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditCustomScripts(), Intl.intl("Edit Custom &Scripts..."));

    private EditCustomScripts() {}

    /** Custom scripting is on when the customScripting system property is set. */
    public static boolean isCustomScriptingEnabled() {
        return System.getProperty("customScripting") != null;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final String text = editText(app, Intl.intl("Custom Scripts"), data.model.scripts);
        if (text != null) data.model.scripts = text;
    }
}
