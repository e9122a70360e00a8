package merlin.actions;

/** Writes what the program has printed to a file. */
public class SaveOutputLogAction extends AMerlinOp {
    /**
     * Flag 0, so writing the log leaves no undo step behind.
     */
    public static final UIHook UI_HOOK = new UIHook(new SaveOutputLogAction(), "Save &Output Log...", 0);

    private SaveOutputLogAction() {
        super((app, data) -> saveText(app, app.getOutputLog()));
    }
}
