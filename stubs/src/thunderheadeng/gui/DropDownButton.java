// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import javax.swing.*;

public class DropDownButton extends JButton {
    protected final JPopupMenu d_popup = new JPopupMenu();

    public DropDownButton(final Action[] actions) {
        super("\u25be");
        for (final Action action : actions) this.d_popup.add(action);
        addActionListener(e -> this.d_popup.show(this, 0, getHeight()));
    }
}
