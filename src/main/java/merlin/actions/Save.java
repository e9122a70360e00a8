package merlin.actions;

import java.io.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;
import merlin.io.*;

/** Saves the model to its file. */
public class Save {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> saveToFile(app, data, false), Intl.intl("&Save"),
            KeyStroke.getKeyStroke("ctrl S"), 0);

    public static boolean saveToFile(final MerlinApp app, final MerlinData data, final boolean saveAs) {
        String path = data.filename;
        if (path == null || saveAs) {
            final File file = AMerlinOp.chooseFile(app, true, MerlinPrefs.getString(MerlinPrefs.OPEN_DIR_PREF));
            if (file == null) return false;
            path = file.getPath().replaceFirst("(\\.pth)?$", ".pth");
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(path)))) {
            out.writeInt(MerlinOIS.VERSION);
            out.writeObject(data.model);
        } catch (final IOException e) {
            AMerlinOp.message(app, String.format(Intl.intl("Could not save %s: %s"), path, e));
            return false;
        }
        Open.setFile(app, data, path);
        return true;
    }
}
