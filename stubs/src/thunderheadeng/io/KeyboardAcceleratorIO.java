// Stand-in for the outside keyboard shortcut files.
package thunderheadeng.io;

import java.io.*;
import java.util.*;

import javax.swing.*;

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
            helper.getActions().forEach((name, action) -> {
                if (keys.containsKey(name)) action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(keys.getProperty(name)));
            });
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    public static void exportHotKeys(final Helper helper) {
        final Properties keys = new Properties();
        helper.getActions().forEach((name, action) -> {
            if (action.getValue(Action.ACCELERATOR_KEY) != null)
                keys.setProperty(name, action.getValue(Action.ACCELERATOR_KEY).toString().replace("pressed ", ""));
        });
        helper.getFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(helper.getFile())) {
            keys.store(out, "Keyboard shortcuts");
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
