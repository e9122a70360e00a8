package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Edits the model's custom scripts. */
public class EditCustomScripts extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditCustomScripts(), Intl.intl("Edit Custom &Scripts..."));

    private EditCustomScripts() {
        super((app, data) -> data.model.scripts = Objects.requireNonNullElse(editText(app, Intl.intl("Custom Scripts"), data.model.scripts),
                data.model.scripts));
    }

    /** Custom scripting is on when the customScripting system property is set. */
    public static boolean isCustomScriptingEnabled() {
        return System.getProperty("customScripting") != null;
    }
}
