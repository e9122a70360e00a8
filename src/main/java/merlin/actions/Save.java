package merlin.actions;

import java.io.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;
import merlin.io.*;

/** Saves the model to its file. */
public class Save extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Save(), "&Save", KeyStroke.getKeyStroke("ctrl S"), 0);

    private Save() {
        super((app, data) -> saveToFile(app, data, false));
    }

    /** Writes the format version and the model, to a file asked for when there is none or saveAs; false when cancelled or failed. */
    public static boolean saveToFile(final MerlinApp app, final MerlinData data, final boolean saveAs) {
        // Save As, or a model that was never saved, asks for a file; otherwise the current file is
        // overwritten.
        final File file = data.filename == null || saveAs ? chooseFile(app, true, MerlinPrefs.getString(MerlinPrefs.OPEN_DIR_PREF))
                : new File(data.filename);
        if (file == null) return false;
        // .pth is appended when missing, so "plan" saves as "plan.pth".
        final String path = file.getPath().endsWith(".pth") ? file.getPath() : file.getPath() + ".pth";
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(path)))) {
            // The format version must be written before the model object.
            out.writeInt(MerlinOIS.VERSION);
            out.writeObject(data.model);
        } catch (final IOException e) {
            // After a failed write, the old file name and modified flag stay as they were.
            message(app, String.format(Intl.intl("Could not save %s: %s"), path, e));
            return false;
        }
        // Only after a complete write does the model take the new path and lose its modified flag.
        Open.setFile(app, data, path);
        return true;
    }
}
