// Stand-in for the outside framework's keyboard shortcut files.
package thunderheadeng.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Reads and writes the user's keyboard shortcuts as name=keystroke lines.
 */
public final class KeyboardAcceleratorIO {
    private KeyboardAcceleratorIO() {}

    /**
     * Where the shortcuts are kept, and the actions they apply to, by name.
     */
    public interface Helper {
        File getFile();

        Map<String, ? extends Action> getActions();
    }

    /**
     * Gives each named action the keystroke that the file holds for it.
     */
    public static void loadHotKeys(final Helper helper) {
        final Properties keys = new Properties();
        if (!helper.getFile().isFile()) return;
        try (InputStream in = new FileInputStream(helper.getFile())) {
            keys.load(in);
        } catch (final IOException e) {
            e.printStackTrace();
            return;
        }
        helper.getActions().forEach((name, action) -> {
            final String key = keys.getProperty(name);
            if (key != null) action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(key));
        });
    }

    /**
     * Writes the keystroke of each named action that has one.
     */
    public static void exportHotKeys(final Helper helper) {
        final Properties keys = new Properties();
        helper.getActions().forEach((name, action) -> {
            final Object key = action.getValue(Action.ACCELERATOR_KEY);
            if (key != null) keys.setProperty(name, key.toString().replace("pressed ", ""));
        });
        helper.getFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(helper.getFile())) {
            keys.store(out, "Keyboard shortcuts");
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
