/*
 * Swing action whose handler always throws a RuntimeException; MerlinApp binds it to Ctrl+Alt+F6
 * on the root pane.
 */
package merlin;

import java.awt.event.ActionEvent;

import thunderheadeng.gui.guiAction;

class AWTCrashAction extends guiAction {
    private static final long serialVersionUID = -2960229483197444995L;

    public AWTCrashAction() {
        super("x_x");
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        throw new RuntimeException();
    }
}
