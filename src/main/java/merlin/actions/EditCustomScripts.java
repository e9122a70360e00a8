/*
 * A LEFT_OUT menu hook; scripting counts as enabled when the customScripting system property is
 * set, whatever its value.
 */
package merlin.actions;

public class EditCustomScripts {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Edit Custom &Scripts...");

    public static boolean isCustomScriptingEnabled() {
        return System.getProperty("customScripting") != null;
    }
}
