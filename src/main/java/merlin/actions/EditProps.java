package merlin.actions;

/** Edits the selected object's fields: left out of this build. */
public class EditProps {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Properties...");
}
