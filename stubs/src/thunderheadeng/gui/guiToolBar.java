// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import javax.swing.*;

public class guiToolBar extends JToolBar {
}
