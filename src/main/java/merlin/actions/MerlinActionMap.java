/*
 * Supplies the keyboard-accelerator helper, which points at hotkeys.properties in the
 * application's directory and gives every registered UIHook keyed by its name.
 */
package merlin.actions;

import java.io.*;
import java.util.*;

import merlin.*;

import thunderheadeng.gui.*;
import thunderheadeng.io.*;

/** The program's commands by name, for its keyboard shortcuts. */
public interface MerlinActionMap {
    class MerlinKeyboardAcceleratorIOHelper implements KeyboardAcceleratorIO.Helper {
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
            // LinkedHashMap keeps the hooks in registration order; a later hook with the same name
            // replaces an earlier one.
            final Map<String, UIHook> hooks = new LinkedHashMap<>();
            UIHook.HOOKS.forEach(h -> hooks.put(h.getName(), h));
            return hooks;
        }
    }
}
