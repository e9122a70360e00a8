/*
 * Only a LEFT_OUT menu hook for the Materials entry.
 */
package merlin.actions;

public class ManageMaterials {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Materials...");
}
