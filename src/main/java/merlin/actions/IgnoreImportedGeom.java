package merlin.actions;

public class IgnoreImportedGeom {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Ignore Imported Geometry");
}
