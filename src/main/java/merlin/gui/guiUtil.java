package merlin.gui;

import java.util.function.*;

import javax.swing.*;

import merlin.data.*;

import thunderheadeng.gui.*;

/**
 * Small helpers for building the program's windows.
 */
public final class guiUtil {
    private guiUtil() {}

    public static JLabel lbl(final String text, final String tooltip) {
        final JLabel label = new JLabel(text);
        label.setToolTipText(tooltip);
        return label;
    }

    public static void addMEToolbarItems(final JToolBar toolbar, final SelectableAction[] actions) {
        final ButtonGroup group = new ButtonGroup();
        for (final SelectableAction action : actions) {
            final AbstractButton button = new JToggleButton(action);
            group.add(button);
            toolbar.add(button);
        }
    }

    public static void bindObjects(final JComboBox<Object> box, final MerlinData data, final String type,
            final String none, final Supplier<MObj> current, final Consumer<MObj> choose) {
        final boolean[] filling = {false};
        final Runnable fill = () -> {
            final MObj cur = current.get();
            filling[0] = true;
            box.removeAllItems();
            box.addItem(none);
            data.all(type).forEach(box::addItem);
            box.setSelectedItem(cur != null ? cur : none);
            filling[0] = false;
        };
        fill.run();
        data.getEvents().addObserver(events -> SwingUtilities.invokeLater(fill));
        box.addActionListener(e -> {
            final Object item = box.getSelectedItem();
            if (!filling[0] && choose != null) choose.accept(item instanceof MObj ? (MObj) item : null);
        });
    }
}
