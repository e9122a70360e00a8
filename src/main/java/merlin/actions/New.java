package merlin.actions;

import javax.swing.*;

import merlin.data.*;

/** Starts an empty model, after asking to save changes. */
public class New extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new New(), "&New", KeyStroke.getKeyStroke("ctrl N"), 0);

    private New() {
        super((app, data) -> {
            // Stops if the user cancels the save prompt; otherwise loads an empty model and clears
            // the file name.
            if (!app.promptSaveIfModified()) return;
            data.loadFrom(new MerlinData.Model());
            Open.setFile(app, data, null);
        });
    }
}
