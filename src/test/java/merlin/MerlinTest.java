package merlin;

import java.awt.*;
import java.io.*;
import java.util.concurrent.*;
import java.util.function.*;

import javax.swing.*;

import org.junit.jupiter.api.*;

import merlin.actions.*;
import merlin.data.*;
import merlin.gui.*;

/** Starts the program once through main, behind the refused licence, and answers its dialogs. */
public abstract class MerlinTest {
    protected static MerlinApp app;
    protected static MerlinData data;
    protected static File dir;

    @BeforeAll
    static void start() throws Exception {
        if (app == null) {
            MerlinApp.main(new String[0]);
            while (activation() == null) Thread.sleep(100);
            app = MerlinApp.getApp();
            data = app.getData();
            dir = java.nio.file.Files.createTempDirectory("merlin").toFile();
        }
    }

    @BeforeEach
    void reset() {
        data.loadFrom(new MerlinData.Model());
        data.filename = null;
        data.modified = false;
    }

    static ActivationDlg activation() {
        for (final Window w : Window.getWindows()) if (w instanceof ActivationDlg && w.isShowing()) return (ActivationDlg) w;
        return null;
    }

    /** Adds an object with the box x, y, w, d. */
    protected static MObj add(final String type, final double x, final double y, final double w, final double d) {
        final MObj o = data.add(type, type);
        o.x = x;
        o.y = y;
        o.w = w;
        o.d = d;
        return o;
    }

    protected static void select(final MObj... objs) {
        data.select(java.util.List.of(objs));
    }

    /**
     * Runs the hook and answers the dialogs it shows in turn: a File (null: cancel) to a file chooser; to an
     * option pane an Integer option, a String input (or an option when the pane has options), or a Consumer
     * that fills it before OK. Returns the messages of the panes answered.
     */
    protected static String run(final UIHook hook, final Object... answers) throws Exception {
        return answer(hook.perform(), answers);
    }

    @SuppressWarnings("unchecked")
    protected static String answer(final Future<?> done, final Object... answers) throws Exception {
        final StringBuilder messages = new StringBuilder();
        for (final Object a : answers) {
            final Component c = showing();
            messages.append(c instanceof JOptionPane ? ((JOptionPane) c).getMessage() : "").append('\n');
            SwingUtilities.invokeAndWait(() -> {
                if (c instanceof JFileChooser && a != null) ((JFileChooser) c).setSelectedFile((File) a);
                if (c instanceof JFileChooser) {
                    if (a != null) ((JFileChooser) c).approveSelection();
                    else ((JFileChooser) c).cancelSelection();
                    return;
                }
                final JOptionPane pane = (JOptionPane) c;
                if (a instanceof Consumer) ((Consumer<JOptionPane>) a).accept(pane);
                if (a instanceof String && pane.getOptions() == null) pane.setInputValue(a);
                pane.setValue(a instanceof Integer || pane.getOptions() != null ? a : JOptionPane.OK_OPTION);
            });
            while (c.isShowing()) Thread.sleep(20);
        }
        if (done != null) done.get(30, TimeUnit.SECONDS);
        return messages.toString();
    }

    /** The option pane or file chooser of the dialog showing now, other than the activation dialog. */
    protected static Component showing() throws Exception {
        for (int i = 0; i < 400; i++, Thread.sleep(25)) {
            for (final Window w : Window.getWindows()) {
                final Component c = w.isShowing() && w instanceof JDialog ? find((JDialog) w) : null;
                if (c != null) return c;
            }
        }
        throw new AssertionError("no dialog");
    }

    private static Component find(final Container parent) {
        final java.util.List<Component> found = parts(parent, JOptionPane.class);
        found.addAll(parts(parent, JFileChooser.class));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The components of the type within the container. */
    protected static <T extends Component> java.util.List<T> parts(final Container parent, final Class<T> type) {
        final java.util.List<T> found = new java.util.ArrayList<>();
        for (final Component c : parent.getComponents()) {
            if (type.isInstance(c)) found.add(type.cast(c));
            else if (c instanceof Container) found.addAll(parts((Container) c, type));
        }
        return found;
    }
}
