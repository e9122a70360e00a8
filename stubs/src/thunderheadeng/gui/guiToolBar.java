// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import javax.swing.*;

/** A toolbar whose buttons show their action's name as the tooltip too. */
public class guiToolBar extends JToolBar {
    @Override
    public JButton add(final Action action) {
        final JButton button = super.add(action);
        if (action.getValue(Action.SHORT_DESCRIPTION) == null) button.setToolTipText((String) action.getValue(Action.NAME));
        return button;
    }
}
