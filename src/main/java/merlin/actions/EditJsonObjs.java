package merlin.actions;

/** Edits the selected objects as JSON: left out of this build. */
public class EditJsonObjs {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Edit as &JSON...");
}
