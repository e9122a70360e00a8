/*
 * Holds an eight-entry recent files menu. Picking an entry runs the save prompt and then Open.open
 * on that path, as a command. store writes the menu's paths back to the same keys.
 */
package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

import thunderheadeng.gui.*;
import thunderheadeng.util.*;

/** The recent files menu, kept in the preferences as RecentFile.0 to RecentFile.7. */
public class RecentFilesAction {
    private final MRUMenu d_menu = new MRUMenu(Intl.intl("Recent &Files"), 8, path -> UIHook.run(null, Intl.intl("Open ") + path,
            (app, data) -> {
                if (app.promptSaveIfModified()) Open.open(app, data, path);
            }, 0));

    public RecentFilesAction(final MerlinData data, final TeciProps props) {
        // Keys are read from 7 down to 0, so entry 0 is added last; missing keys are skipped.
        for (int i = 7; i >= 0; i--) if (props.containsKey("RecentFile." + i)) this.d_menu.addPath(props.getProperty("RecentFile." + i));
    }

    public MRUMenu getMenu() {
        return this.d_menu;
    }

    public void store(final TeciProps props) {
        final List<String> paths = this.d_menu.getPaths();
        // Keys beyond the menu's paths are removed, so a shorter list leaves no stale entries.
        for (int i = 0; i < 8; i++) {
            if (i < paths.size()) props.setProperty("RecentFile." + i, paths.get(i));
            else props.remove("RecentFile." + i);
        }
    }
}
