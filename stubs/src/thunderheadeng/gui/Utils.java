// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;

public final class Utils {
    private Utils() {}

    public static void noToolBarFocus(final JToolBar toolbar) {
        for (final Component c : toolbar.getComponents()) c.setFocusable(false);
    }
}
