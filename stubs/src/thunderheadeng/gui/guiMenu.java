// Stand-in for the outside framework's Swing helpers.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;
import javax.swing.event.*;

/**
 * A menu whose name marks its mnemonic with "&"; opening it refreshes its items' enabled state.
 */
public class guiMenu extends JMenu {
    private static final long serialVersionUID = 1L;

    public guiMenu(final String name) {
        super(name.replace("&", ""));
        setMnemonic(guiAction.mnemonic(name));
        addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(final MenuEvent e) {
                for (final Component c : getMenuComponents()) {
                    if (c instanceof JMenuItem && ((JMenuItem) c).getAction() != null)
                        c.setEnabled(((JMenuItem) c).getAction().isEnabled());
                }
            }

            @Override
            public void menuDeselected(final MenuEvent e) {
                // nothing to refresh
            }

            @Override
            public void menuCanceled(final MenuEvent e) {
                // nothing to refresh
            }
        });
    }
}
