package merlin.actions;

/** Edits the materials and gives them to the selection: left out of this build. */
public class ManageMaterials {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Materials...");
}
