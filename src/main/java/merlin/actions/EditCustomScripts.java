package merlin.actions;

/** Edits the model's custom scripts: left out of this build. */
public class EditCustomScripts {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Edit Custom &Scripts...");

    /** Custom scripting is on when the customScripting system property is set. */
    public static boolean isCustomScriptingEnabled() {
        return System.getProperty("customScripting") != null;
    }
}
