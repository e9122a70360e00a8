package merlin.actions;

/** Drops the UVs of the selected imported objects: left out of this build. */
public class RemoveImportedUVAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Remove Imported &UVs");
}
