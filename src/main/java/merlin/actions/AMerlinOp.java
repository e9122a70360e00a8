/*
 * Base for commands. run is passed on to the body op given at construction, and a command is
 * enabled when it names no types or the selection holds one of them. The static helpers run
 * dialogs through the app data's ui call and hand the answer back, so a command can ask a
 * question, choose a file, edit a table or show a message.
 */
package merlin.actions;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

import javax.swing.*;
import javax.swing.table.*;

import merlin.*;
import merlin.data.*;

/** A command with its body, enabled when the selection holds an object of one of its types (always when it has none). */
public abstract class AMerlinOp implements MerlinOp {
    private final MerlinOp d_body;
    /**
     * An empty array means no type constraint; see isEnabled.
     */
    private final String[] d_types;

    protected AMerlinOp(final String... types) {
        this(null, types);
    }

    protected AMerlinOp(final MerlinOp body, final String... types) {
        this.d_body = body;
        this.d_types = types;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        this.d_body.run(app, data);
    }

    @Override
    public boolean isEnabled(final MerlinData data) {
        // Example: Delete passes MObj.ANY, so it is enabled once anything is selected.
        return this.d_types.length == 0 || data.selected(this.d_types).findAny().isPresent();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T onUI(final Supplier<T> dialog) {
        // A one-slot array carries the answer out of the lambda. It is read right after ui
        // returns, so it holds the dialog's answer only if ui has run the supplier by then.
        final Object[] answer = new Object[1];
        MerlinApp.getAppData().ui(() -> answer[0] = dialog.get());
        return (T) answer[0];
    }

    protected static void message(final MerlinApp app, final String text) {
        MerlinApp.getAppData().ui(() -> JOptionPane.showMessageDialog(app.getMainFrame(), text));
    }

    protected static String ask(final MerlinApp app, final String question, final Object initial) {
        // Returns the entered text, or null when the dialog is cancelled.
        return onUI(() -> JOptionPane.showInputDialog(app.getMainFrame(), question, initial));
    }

    protected static File chooseFile(final MerlinApp app, final boolean save, final String dir) {
        return onUI(() -> {
            final JFileChooser chooser = new JFileChooser(dir);
            chooser.setDialogType(save ? JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG);
            // Returns null when the user cancels or closes the chooser; a null dir opens the
            // chooser's default directory.
            return chooser.showDialog(app.getMainFrame(), null) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
        });
    }

    protected static void saveText(final MerlinApp app, final String text) {
        final File file = chooseFile(app, true, null);
        try {
            // A cancelled chooser writes nothing, and a failed write is reported in a message
            // rather than thrown.
            if (file != null) Files.writeString(file.toPath(), text);
        } catch (final IOException e) {
            message(app, Intl.intl("Could not write the file: ") + e);
        }
    }

    /**
     * Returns the Value column in row order, or null when cancelled; values.get(i) is read for
     * each name, so both lists need the same length.
     */
    protected static String[] editTable(final MerlinApp app, final String title, final List<String> names, final List<String> values) {
        return onUI(() -> {
            final DefaultTableModel model = new DefaultTableModel(new Object[]{Intl.intl("Name"), Intl.intl("Value")}, 0);
            for (int i = 0; i < names.size(); i++) model.addRow(new Object[]{names.get(i), values.get(i)});
            final JTable table = new JTable(model);
            // confirm goes through onUI itself, so the table dialog is opened from within the
            // outer ui call.
            if (!confirm(app, table, title)) return null;
            // A cell still being edited keeps its text in the editor rather than the model;
            // stopping the edit commits it so that the typed value is read.
            if (table.isEditing()) table.getCellEditor().stopCellEditing();
            // String.valueOf turns a null cell into the text "null".
            return model.getDataVector().stream().map(row -> String.valueOf(row.get(1))).toArray(String[]::new);
        });
    }

    private static boolean confirm(final MerlinApp app, final JComponent view, final String title) {
        // Only OK gives true; Cancel or closing the dialog gives false.
        return (int) onUI(() -> JOptionPane.showConfirmDialog(app.getMainFrame(), new JScrollPane(view), title,
                JOptionPane.OK_CANCEL_OPTION)) == JOptionPane.OK_OPTION;
    }
}
