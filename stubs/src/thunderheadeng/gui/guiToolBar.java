// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import javax.swing.*;

/** The program's toolbar. */
public class guiToolBar extends JToolBar {
}
