package merlin.actions;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import merlin.MerlinApp;

import thunderheadeng.gui.Application;
import thunderheadeng.io.KeyboardAcceleratorIO;

/**
 * The program's commands by name, for its keyboard shortcuts.
 */
public final class MerlinActionMap {
    private MerlinActionMap() {}

    /**
     * The shortcut file ~/.Pathfinder/hotkeys.properties and the program's hooks.
     */
    public static class MerlinKeyboardAcceleratorIOHelper implements KeyboardAcceleratorIO.Helper {
        private final File d_file;

        public MerlinKeyboardAcceleratorIOHelper(final MerlinApp app) {
            this.d_file = new File(Application.getAppDir("Pathfinder"), "hotkeys.properties");
        }

        @Override
        public File getFile() {
            return this.d_file;
        }

        @Override
        public Map<String, UIHook> getActions() {
            final Map<String, UIHook> hooks = new LinkedHashMap<>();
            UIHook.HOOKS.forEach(h -> hooks.put(h.getName(), h));
            return hooks;
        }
    }
}
