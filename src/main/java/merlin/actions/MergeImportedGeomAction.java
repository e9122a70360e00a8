/*
 * Only a LEFT_OUT menu hook for merging imported geometry.
 */
package merlin.actions;

public class MergeImportedGeomAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Merge &Imported Geometry");
}
