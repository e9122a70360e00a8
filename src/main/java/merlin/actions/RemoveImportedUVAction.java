/*
 * Only a LEFT_OUT menu hook for removing imported UVs.
 */
package merlin.actions;

public class RemoveImportedUVAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Remove Imported &UVs");
}
