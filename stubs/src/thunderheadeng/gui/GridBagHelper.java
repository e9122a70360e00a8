// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;

public class GridBagHelper {
    private final JPanel d_panel;
    private int d_row;

    public GridBagHelper(final JPanel panel) {
        this.d_panel = panel;
    }

    public void addBorder(final int top, final int left, final int bottom, final int right) {
        this.d_panel.setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
    }

    public void addRow(final Object[] cells) {
        add(cells);
    }

    public void add(final Object[] cells) {
        for (int i = 0; i < cells.length; i++) {
            final GridBagConstraints c = new GridBagConstraints();
            c.gridy = this.d_row;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = i + 1 < cells.length && cells[i + 1] instanceof Double weight ? weight : 0;
            if (!(cells[i] instanceof Double)) this.d_panel.add(cells[i] instanceof Component comp ? comp : new JLabel("" + cells[i]), c);
        }
        this.d_row++;
    }
}
