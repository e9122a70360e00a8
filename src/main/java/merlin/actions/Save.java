package merlin.actions;

import java.io.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;
import merlin.io.*;

/** Saves the model to its file. */
public class Save extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Save(), Intl.intl("&Save"), KeyStroke.getKeyStroke("ctrl S"), 0);

    private Save() {}

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        saveToFile(app, data, false);
    }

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
