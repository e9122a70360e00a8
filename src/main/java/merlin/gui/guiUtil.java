/*
 * Static helpers shared by the windows: a label with a tooltip, a toolbar of mutually exclusive
 * toggle buttons, and a combo box kept in step with the model's objects of one type.
 */
package merlin.gui;

import java.util.function.*;

import javax.swing.*;

import merlin.data.*;

import thunderheadeng.gui.*;

/** Small helpers for building the program's windows. */
public final class guiUtil {
    private guiUtil() {}

    public static JLabel lbl(final String text, final String tooltip) {
        final JLabel label = new JLabel(text);
        label.setToolTipText(tooltip);
        return label;
    }

    public static void addMEToolbarItems(final JToolBar toolbar, final SelectableAction[] actions) {
        final ButtonGroup group = new ButtonGroup();
        // toolbar.add returns the component it added, and the ButtonGroup lets only one of these
        // toggles be selected at a time.
        for (final SelectableAction action : actions) group.add((AbstractButton) toolbar.add(new JToggleButton(action)));
    }

    /**
     * Fills the box with the none entry and then every object of the type, and selects current's
     * object or the none entry. It refills on every data event, whatever keys that event holds,
     * and passes user choices to choose, with null for the none entry. A null choose makes the box
     * display-only.
     */
    static void bindObjects(final JComboBox<Object> box, final MerlinData data, final String type, final String none,
            final Supplier<MObj> current, final Consumer<MObj> choose) {
        // Removing, adding and selecting items while refilling fire action events; the flag stops
        // them from reaching choose and changing the model.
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
        // Observers may be called off the event thread, so the refill is queued onto it.
        data.getEvents().addObserver(events -> SwingUtilities.invokeLater(fill));
        box.addActionListener(e -> {
            if (!filling[0] && choose != null) choose.accept(box.getSelectedItem() instanceof MObj o ? o : null);
        });
    }
}
