package merlin.actions;

/** Merges the selected imported objects: left out of this build. */
public class MergeImportedGeomAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Merge &Imported Geometry");
}
