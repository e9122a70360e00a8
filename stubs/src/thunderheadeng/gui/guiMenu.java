// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;

public class guiMenu extends JMenu {
    public guiMenu(final String name) {
        super(name.replace("&", ""));
        setMnemonic(guiAction.mnemonic(name));
        addChangeListener(e -> {
            for (final Component c : getMenuComponents()) if (c instanceof JMenuItem item && item.getAction() != null) item.setEnabled(item.getAction().isEnabled());
        });
    }
}
