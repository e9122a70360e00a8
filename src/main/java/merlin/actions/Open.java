/*
 * The command runs the save prompt before the file chooser, which starts from the stored open
 * preference; a cancel at either step stops it. open reads through MerlinOIS and loads the model,
 * then setFile records the path, clears modified, adds the path to the recent menu and fires
 * MODIFIED_CHANGED. New, Save and the recent files menu reach these methods too.
 */
package merlin.actions;

import java.io.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;
import merlin.io.*;

/** Opens a model file, after asking to save changes. */
public class Open extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Open(), "&Open...", KeyStroke.getKeyStroke("ctrl O"), 0);

    private Open() {
        super((app, data) -> {
            final File file = app.promptSaveIfModified() ? chooseFile(app, false, MerlinPrefs.getString(MerlinPrefs.OPEN_DIR_PREF)) : null;
            if (file == null) return;
            MerlinPrefs.set(MerlinPrefs.OPEN_DIR_PREF, file.getPath());
            open(app, data, file.getPath());
        });
    }

    /** Reads the model; one older than version 104 asks whether to take the new default parameters. */
    public static void open(final MerlinApp app, final MerlinData data, final String path) {
        // Read warnings go to standard output through the callback. A failed open or read is shown
        // in a message, and loadFrom is not reached, so the data keeps its old model.
        try (MerlinOIS in = new MerlinOIS(new BufferedInputStream(new FileInputStream(path)), false, path, (p, msg) -> System.out.println(msg))) {
            final MerlinOIS.DecisionMaker dm = new MerlinOIS.DecisionMaker();
            // The older-model question is asked on the UI thread, and only when readModel calls on
            // it.
            dm.pre104UseNewDefaults = () -> (int) onUI(() -> JOptionPane.showConfirmDialog(app.getMainFrame(),
                    Intl.intl("This model is from an older version. Use the new default simulation parameters?"), Intl.intl("Open"),
                    JOptionPane.YES_NO_OPTION)) == JOptionPane.YES_OPTION;
            data.loadFrom(in.readModel(dm));
            setFile(app, data, path);
        } catch (final IOException | ClassNotFoundException | ClassCastException e) {
            message(app, String.format(Intl.intl("Could not open %s: %s"), path, e));
        }
    }

    static void setFile(final MerlinApp app, final MerlinData data, final String path) {
        data.filename = path;
        data.modified = false;
        // Only a real path goes into the recent menu; New passes null.
        if (path != null) data.ui(() -> app.getMruMenu().addPath(path));
        // The event fires after filename and modified are set, so observers see the new values.
        data.fire(MerlinData.MODIFIED_CHANGED);
    }
}
