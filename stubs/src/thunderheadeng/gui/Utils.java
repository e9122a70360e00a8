// Stand-in for the outside framework's Swing helpers.
package thunderheadeng.gui;

import java.awt.Component;

import javax.swing.JToolBar;

/**
 * Small Swing helpers.
 */
public final class Utils {
    private Utils() {}

    /**
     * Keeps the toolbar's components from taking the keyboard focus.
     */
    public static void noToolBarFocus(final JToolBar toolbar) {
        for (final Component c : toolbar.getComponents()) c.setFocusable(false);
    }
}
