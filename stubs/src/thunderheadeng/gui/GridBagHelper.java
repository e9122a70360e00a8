// Stand-in for an outside Swing helper.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;

/** Fills a GridBagLayout panel row by row; a Double after a cell is its weight. */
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
        int col = 0;
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] instanceof Double) continue;
            final GridBagConstraints c = new GridBagConstraints();
            c.gridx = col++;
            c.gridy = this.d_row;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(1, 2, 1, 2);
            if (i + 1 < cells.length && cells[i + 1] instanceof Double weight) {
                c.weightx = weight;
                c.fill = GridBagConstraints.HORIZONTAL;
            }
            this.d_panel.add(cells[i] instanceof Component ? (Component) cells[i] : new JLabel(String.valueOf(cells[i])), c);
        }
        this.d_row++;
    }
}
