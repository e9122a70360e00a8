/*
 * Only a LEFT_OUT menu hook for the Convert to Blockage entry.
 */
package merlin.actions;

public class ConvertToBlockage {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Convert to &Blockage");
}
