package merlin.actions;

/** Ignores the selected imported objects: left out of this build. */
public class IgnoreImportedGeom {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Ignore Imported Geometry");
}
