package merlin;

import java.awt.*;
import java.io.*;
import java.util.*;
import java.util.List;
import java.util.concurrent.*;
import java.util.function.*;

import javax.swing.*;

import org.junit.jupiter.api.*;

import merlin.actions.*;
import merlin.data.*;
import merlin.gui.*;

/** Starts the program once through main, behind the refused licence, and answers its dialogs. */
public abstract class MerlinTest {
    protected static final File DIR = new File("target/test-files").getAbsoluteFile();
    protected static MerlinApp app;
    protected static MerlinData data;

    @BeforeAll
    static void start() throws Exception {
        if (app != null) return;
        DIR.mkdirs();
        MerlinApp.main(new String[0]);
        while (activation() == null) Thread.sleep(100);
        app = MerlinApp.getApp();
        data = app.getData();
    }

    @BeforeEach
    void reset() {
        data.loadFrom(new MerlinData.Model());
        data.filename = null;
        data.modified = false;
    }

    static ActivationDlg activation() {
        return (ActivationDlg) Arrays.stream(Window.getWindows()).filter(w -> w instanceof ActivationDlg && w.isShowing()).findAny().orElse(null);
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

    /** Selects the objects and runs the hook; see {@link #answer}. */
    protected static String run(final UIHook hook, final List<MObj> sel, final Object... answers) throws Exception {
        data.select(sel);
        return answer(hook.perform(), answers);
    }

    /**
     * Answers the dialogs shown in turn, then waits for the job: a File (null: cancel) to a file chooser; to an option pane an
     * option, an input, or a Consumer that fills it (before OK; a pane with options stays for the next answer). Returns the
     * panes' messages.
     */
    @SuppressWarnings("unchecked")
    protected static String answer(final Future<?> job, final Object... answers) throws Exception {
        final StringBuilder messages = new StringBuilder();
        for (final Object a : answers) {
            final Component c = showing();
            messages.append(c instanceof JOptionPane pane ? pane.getMessage() : "").append('\n');
            SwingUtilities.invokeAndWait(() -> {
                if (c instanceof JFileChooser chooser) {
                    chooser.setSelectedFile((File) a);
                    if (a != null) chooser.approveSelection();
                    else chooser.cancelSelection();
                    return;
                }
                final JOptionPane pane = (JOptionPane) c;
                if (a instanceof Consumer) ((Consumer<JOptionPane>) a).accept(pane);
                if (a instanceof String && pane.getOptions() == null) pane.setInputValue(a);
                if (!(a instanceof Consumer) || pane.getOptions() == null)
                    pane.setValue(a instanceof Integer || pane.getOptions() != null ? a : JOptionPane.OK_OPTION);
            });
            while (!(a instanceof Consumer && ((JOptionPane) c).getOptions() != null) && c.isShowing()) Thread.sleep(20);
        }
        if (job != null) job.get(30, TimeUnit.SECONDS);
        return messages.toString();
    }

    /** The option pane or file chooser of the dialog showing now, other than the activation dialog. */
    protected static Component showing() throws Exception {
        for (int i = 0; i < 400; i++, Thread.sleep(25)) {
            for (final Window w : Window.getWindows()) {
                final List<Component> found = w.isShowing() && w instanceof JDialog ? parts(w, JOptionPane.class, JFileChooser.class) : List.of();
                if (!found.isEmpty()) return found.get(0);
            }
        }
        throw new AssertionError("no dialog");
    }

    /** The components of the types within the container. */
    protected static List<Component> parts(final Container parent, final Class<?>... types) {
        final List<Component> found = new ArrayList<>();
        for (final Component c : parent.getComponents()) {
            if (Arrays.stream(types).anyMatch(t -> t.isInstance(c))) found.add(c);
            else if (c instanceof Container k) found.addAll(parts(k, types));
        }
        return found;
    }
}
