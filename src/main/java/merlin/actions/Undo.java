package merlin.actions;

import java.util.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

import thunderheadeng.gui.*;

/** Undoes or redoes steps; its menus and buttons list the steps, the n-th going back or forward n. */
public class Undo extends AMerlinOp {
    public static final UIHook UI_HOOK_UNDO_MAJOR = new UIHook(new Undo(true, 1), Intl.intl("&Undo"),
            KeyStroke.getKeyStroke("ctrl Z"), 0);
    public static final UIHook UI_HOOK_REDO_MAJOR = new UIHook(new Undo(false, 1), Intl.intl("&Redo"),
            KeyStroke.getKeyStroke("ctrl Y"), 0);

    private final boolean d_undo;
    private final int d_steps;

    private Undo(final boolean undo, final int steps) {
        this.d_undo = undo;
        this.d_steps = steps;
    }

    @Override
    public boolean isEnabled(final MerlinData data) {
        return !(this.d_undo ? data.undoNames() : data.redoNames()).isEmpty();
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        if (this.d_undo) data.undo(this.d_steps);
        else data.redo(this.d_steps);
    }

    static void fill(final JComponent menu, final MerlinData data, final boolean undo) {
        menu.removeAll();
        final List<String> names = undo ? data.undoNames() : data.redoNames();
        for (int i = 0; i < names.size(); i++) {
            final Undo op = new Undo(undo, i + 1);
            ((JMenuItem) menu.add(new JMenuItem(names.get(i)))).addActionListener(e -> UIHook.run(null,
                    (undo ? "Undo " : "Redo ") + op.d_steps, op, 0));
        }
    }

    public static class StackSizePrefObserver {
        public StackSizePrefObserver(final MerlinApp app) {
            final MerlinData data = app.getData();
            data.undoLimit = MerlinPrefs.getInt(MerlinPrefs.UNDO_STACK_SIZE);
            data.getEvents().addObserver(events -> {
                if (events.has(MerlinPrefs.UNDO_STACK_SIZE)) data.undoLimit = MerlinPrefs.getInt(MerlinPrefs.UNDO_STACK_SIZE);
            });
        }
    }

    public static class RecentUndosAction {
        private final JMenu d_menu;

        public RecentUndosAction(final MerlinData data) {
            this(data, true);
        }

        RecentUndosAction(final MerlinData data, final boolean undo) {
            this.d_menu = new JMenu(undo ? Intl.intl("Undo Steps") : Intl.intl("Redo Steps"));
            this.d_menu.addChangeListener(e -> {
                if (this.d_menu.isSelected()) fill(this.d_menu.getPopupMenu(), data, undo);
            });
        }

        public JMenu getMenu() {
            return this.d_menu;
        }
    }

    public static class RecentRedosAction extends RecentUndosAction {
        public RecentRedosAction(final MerlinData data) {
            super(data, false);
        }
    }

    public static class UndoDropdownButton extends DropDownButton {
        public UndoDropdownButton(final MerlinData data) {
            this(data, true);
        }

        UndoDropdownButton(final MerlinData data, final boolean undo) {
            super(new Action[0]);
            setText((undo ? Intl.intl("Undo") : Intl.intl("Redo")) + " \u25be");
            addChangeListener(e -> {
                if (getModel().isPressed()) fill(this.d_popup, data, undo);
            });
        }
    }

    public static class RedoDropdownButton extends UndoDropdownButton {
        public RedoDropdownButton(final MerlinData data) {
            super(data, false);
        }
    }
}
