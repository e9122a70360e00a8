package merlin.actions;

import java.io.*;
import java.util.*;

import merlin.*;

import thunderheadeng.gui.*;
import thunderheadeng.io.*;

/** The program's commands by name, for its keyboard shortcuts. */
public interface MerlinActionMap {
    class MerlinKeyboardAcceleratorIOHelper implements KeyboardAcceleratorIO.Helper {
        public MerlinKeyboardAcceleratorIOHelper(final MerlinApp app) {}

        @Override
        public File getFile() {
            return new File(Application.getAppDir("Pathfinder"), "hotkeys.properties");
        }

        @Override
        public Map<String, UIHook> getActions() {
            final Map<String, UIHook> hooks = new LinkedHashMap<>();
            UIHook.HOOKS.forEach(h -> hooks.put(h.getName(), h));
            return hooks;
        }
    }
}
