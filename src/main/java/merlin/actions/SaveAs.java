package merlin.actions;

import merlin.Intl;
import merlin.MerlinApp;
import merlin.data.MerlinData;

/** Saves the model to a file the user chooses. */
public class SaveAs extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SaveAs(), Intl.intl("Save &As..."), 0);

    private SaveAs() {}

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        Save.saveToFile(app, data, true);
    }
}
