// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;
import javax.swing.event.*;

/** A menu whose name marks its mnemonic with "&"; opening it refreshes its items' enabled state. */
public class guiMenu extends JMenu {
    public guiMenu(final String name) {
        super(name.replace("&", ""));
        setMnemonic(guiAction.mnemonic(name));
        addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(final MenuEvent e) {
                for (final Component c : getMenuComponents()) {
                    if (c instanceof JMenuItem item && item.getAction() != null) item.setEnabled(item.getAction().isEnabled());
                }
            }

            @Override
            public void menuDeselected(final MenuEvent e) {}

            @Override
            public void menuCanceled(final MenuEvent e) {}
        });
    }
}
