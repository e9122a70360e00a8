package merlin.actions;

import java.util.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

import thunderheadeng.gui.*;

/** Undoes or redoes steps; its menus and buttons list the steps to go back or forward to. */
public class Undo extends AMerlinOp {
    /**
     * Flag 0 matters: undoing must not snapshot and commit as a new step.
     */
    public static final UIHook UI_HOOK_UNDO_MAJOR = new UIHook(new Undo(true, 1), "&Undo", KeyStroke.getKeyStroke("ctrl Z"), 0);
    public static final UIHook UI_HOOK_REDO_MAJOR = new UIHook(new Undo(false, 1), "&Redo", KeyStroke.getKeyStroke("ctrl Y"), 0);

    private Undo(final boolean undo, final int steps) {
        super((app, data) -> {
            if (undo) data.undo(steps);
            else data.redo(steps);
        });
    }

    static void fill(final JComponent menu, final MerlinData data, final boolean undo) {
        // Rebuilt from scratch each time the menu or button state changes, so names stay current.
        menu.removeAll();
        final List<String> names = undo ? data.undoNames() : data.redoNames();
        for (int i = 0; i < names.size(); i++) {
            // Entry i is i + 1 steps away: the first name undoes one step.
            final Undo op = new Undo(undo, i + 1);
            final JMenuItem item = new JMenuItem(names.get(i));
            // Flag 0 again, so this jump makes no new undo step.
            item.addActionListener(e -> UIHook.run(null, item.getText(), op, 0));
            menu.add(item);
        }
    }

    /** Keeps the number of undo steps at the UNDO_STACK_SIZE preference. */
    public static class StackSizePrefObserver {
        public StackSizePrefObserver(final MerlinApp app) {
            app.getData().undoLimit = MerlinPrefs.getInt(MerlinPrefs.UNDO_STACK_SIZE);
            // Re-reads the preference on each model event, not only on preference changes.
            app.getData().getEvents().addObserver(e -> app.getData().undoLimit = MerlinPrefs.getInt(MerlinPrefs.UNDO_STACK_SIZE));
        }
    }

    /** The menu of the steps to undo. */
    public static class RecentUndosAction {
        private final JMenu d_menu;

        public RecentUndosAction(final MerlinData data) {
            this(data, true);
        }

        RecentUndosAction(final MerlinData data, final boolean undo) {
            this.d_menu = new JMenu(undo ? Intl.intl("Undo Steps") : Intl.intl("Redo Steps"));
            // Fills the popup from the current names whenever the menu's state changes.
            this.d_menu.addChangeListener(e -> fill(this.d_menu.getPopupMenu(), data, undo));
        }

        public JMenu getMenu() {
            return this.d_menu;
        }
    }

    /** The menu of the steps to redo. */
    public static class RecentRedosAction extends RecentUndosAction {
        public RecentRedosAction(final MerlinData data) {
            super(data, false);
        }
    }

    /** A toolbar button listing the steps to undo. */
    public static class UndoDropdownButton extends DropDownButton {
        public UndoDropdownButton(final MerlinData data) {
            this(data, true);
        }

        UndoDropdownButton(final MerlinData data, final boolean undo) {
            super(new Action[0]);
            setText((undo ? Intl.intl("Undo") : Intl.intl("Redo")) + " \u25be");
            // Refilled on every button model change, such as press and rollover.
            getModel().addChangeListener(e -> fill(this.d_popup, data, undo));
        }
    }

    /** A toolbar button listing the steps to redo. */
    public static class RedoDropdownButton extends UndoDropdownButton {
        public RedoDropdownButton(final MerlinData data) {
            super(data, false);
        }
    }
}
