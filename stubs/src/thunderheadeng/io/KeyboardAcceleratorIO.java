// Stand-in for the outside framework's keyboard shortcut files.
package thunderheadeng.io;

import java.io.*;
import java.util.*;

import javax.swing.*;

/**
 * Reads and writes the user's keyboard shortcuts as name=keystroke lines.
 */
public final class KeyboardAcceleratorIO {
    private KeyboardAcceleratorIO() {}

    public interface Helper {
        File getFile();

        Map<String, ? extends Action> getActions();
    }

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
