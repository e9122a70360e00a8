package merlin.actions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.KeyStroke;

import merlin.Intl;
import merlin.MerlinApp;
import merlin.MerlinPrefs;
import merlin.data.MerlinData;
import merlin.io.MerlinOIS;

/** Saves the model to its file. */
public class Save extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Save(), Intl.intl("&Save"), KeyStroke.getKeyStroke("ctrl S"), 0);

    private Save() {}

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        saveToFile(app, data, false);
    }

    /** Writes the format version and the model; asks for a file when there is none or saveAs. */
    public static boolean saveToFile(final MerlinApp app, final MerlinData data, final boolean saveAs) {
        String path = data.filename;
        if (path == null || saveAs) {
            final File file = chooseFile(app, true, MerlinPrefs.getString(MerlinPrefs.OPEN_DIR_PREF));
            if (file == null) return false;
            path = file.getPath().endsWith(".pth") ? file.getPath() : file.getPath() + ".pth";
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(path)))) {
            out.writeInt(MerlinOIS.VERSION);
            out.writeObject(data.model);
        } catch (final IOException e) {
            message(app, String.format(Intl.intl("Could not save %s: %s"), path, e));
            return false;
        }
        Open.setFile(app, data, path);
        return true;
    }
}
