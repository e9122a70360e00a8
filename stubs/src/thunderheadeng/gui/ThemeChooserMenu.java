// Stand-in for the outside theme chooser.
package thunderheadeng.gui;

import javax.swing.*;

public final class ThemeChooserMenu {
    private ThemeChooserMenu() {}

    public static void updateUIKeys(final String lafClassName) {
        UIManager.put("Theme.LaFPackageName", lafClassName);
    }
}
