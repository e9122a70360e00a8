// Stand-in for the outside framework's theme chooser.
package thunderheadeng.gui;

import javax.swing.UIManager;

/**
 * Theme helpers.
 */
public final class ThemeChooserMenu {
    private ThemeChooserMenu() {}

    /**
     * Records the look and feel that the interface keys now follow.
     */
    public static void updateUIKeys(final String lafClassName) {
        UIManager.put("Theme.LaFPackageName", lafClassName);
    }
}
