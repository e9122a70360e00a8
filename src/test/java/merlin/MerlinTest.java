/*
 * Boots the real program once for all subclasses by calling MerlinApp.main and polling until the
 * activation dialog is showing. It then keeps the app and its data in statics shared by every
 * test. Before each test, the model is replaced by an empty, unnamed, unmodified one. Tests start
 * actions off the event thread and call answer, which polls the open windows for each modal option
 * pane or file chooser. It answers each one on the event thread, in the order given, waits for it
 * to close, and finally waits for the job to finish.
 */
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
        new File(System.getProperty("user.home"), ".Pathfinder").mkdirs();
        // main returns while the app keeps starting; the loop polls every 100 ms, with no time
        // limit, until the activation dialog is showing.
        MerlinApp.main(new String[0]);
        while (activation() == null) Thread.sleep(100);
        app = MerlinApp.getApp();
        data = app.getData();
    }

    @BeforeEach
    void reset() {
        data.loadFrom(new MerlinData.Model());
        // With no filename, Save must ask for a file; with modified false, New and Open show no
        // save prompt.
        data.filename = null;
        data.modified = false;
    }

    static Window activation() {
        return Arrays.stream(Window.getWindows()).filter(w -> w instanceof ActivationDlg && w.isShowing()).findAny().orElse(null);
    }

    /**
     * Uses the type as the name too, so data.byName(type) finds the object. Only x, y, w and d are
     * set; z and h keep their defaults.
     */
    protected static MObj add(final String type, final double x, final double y, final double w, final double d) {
        final MObj o = data.add(type, type);
        o.x = x;
        o.y = y;
        o.w = w;
        o.d = d;
        return o;
    }

    /**
     * Selects first because hooks act on the current selection; an empty list clears it.
     */
    protected static String run(final UIHook hook, final List<MObj> sel, final Object... answers) throws Exception {
        data.select(sel);
        return answer(hook.perform(), answers);
    }

    /** Answers each dialog shown: a File (null: cancel) to a chooser; an option, input or Consumer (then OK) to a pane. */
    @SuppressWarnings("unchecked")
    protected static String answer(final Future<?> job, final Object... answers) throws Exception {
        // Collects each option pane's message on its own line; choosers add nothing.
        String messages = "";
        for (final Object a : answers) {
            Component c = null;
            // Polls every 25 ms, up to 400 times (about 10 seconds), for a showing JDialog that
            // holds a pane or a chooser.
            for (int i = 0; c == null && i < 400; i++, Thread.sleep(25))
                c = Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && w instanceof JDialog)
                        .flatMap(w -> parts(w, JOptionPane.class, JFileChooser.class).stream()).findAny().orElse(null);
            final Component shown = c;
            messages += shown instanceof JOptionPane pane ? pane.getMessage() + "\n" : "";
            // The dialog is changed on the event thread, since Swing components are not
            // thread-safe.
            SwingUtilities.invokeAndWait(() -> {
                if (shown instanceof JFileChooser chooser) {
                    chooser.setSelectedFile((File) a);
                    // A File approves the chooser, and null cancels it.
                    if (a != null) chooser.approveSelection();
                    else chooser.cancelSelection();
                } else {
                    final JOptionPane pane = (JOptionPane) shown;
                    if (a instanceof Consumer) ((Consumer<JOptionPane>) a).accept(pane);
                    // A String becomes the typed input only on panes without custom option
                    // buttons, that is, input panes.
                    if (a instanceof String && pane.getOptions() == null) pane.setInputValue(a);
                    // Integers, and any answer to a pane with custom options, become the pane's
                    // value directly; otherwise OK is pressed. For example, "5" on an input pane
                    // gives input "5" and value OK_OPTION.
                    pane.setValue(a instanceof Integer || pane.getOptions() != null ? a : JOptionPane.OK_OPTION);
                }
            });
            while (shown.isShowing()) Thread.sleep(20);
        }
        // The job is null when the caller awaits the work itself; waiting longer than 30 seconds
        // throws TimeoutException.
        if (job != null) job.get(30, TimeUnit.SECONDS);
        return messages;
    }

    /**
     * Depth-first, in component order; a container that matches is not searched further.
     */
    protected static List<Component> parts(final Container parent, final Class<?>... types) {
        final List<Component> found = new ArrayList<>();
        for (final Component c : parent.getComponents()) {
            if (Arrays.stream(types).anyMatch(t -> t.isInstance(c))) found.add(c);
            else if (c instanceof Container k) found.addAll(parts(k, types));
        }
        return found;
    }
}
