package merlin.actions;

/** Saves the model to a file the user chooses. */
public class SaveAs extends AMerlinOp {
    /**
     * Flag 0: running it takes no snapshot and adds no undo step.
     */
    public static final UIHook UI_HOOK = new UIHook(new SaveAs(), "Save &As...", 0);

    private SaveAs() {
        super((app, data) -> Save.saveToFile(app, data, true));
    }
}
