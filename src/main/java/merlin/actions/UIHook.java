/*
 * Each hook wraps a MerlinOp as a Swing action with a translated label and adds itself to a shared
 * list. When activated, it submits the op to one daemon worker thread, so commands run one at a
 * time, in order, off the event thread. With the UNDOABLE flag set, the data is snapshotted before
 * the op runs and committed under the command's name afterwards. The enabled state asks the op,
 * and is false while no app data exists.
 */
package merlin.actions;

import java.awt.event.*;
import java.util.*;
import java.util.concurrent.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

import thunderheadeng.gui.*;

/** Runs a command on the one worker thread from menus, buttons and keys; an undoable command becomes an undo step. */
public class UIHook extends guiAction {
    /**
     * This is a bit in the flags argument. The two-argument constructor sets it by default.
     */
    public static final int UNDOABLE = 1;

    /**
     * Every hook that is built is added here, including left-out ones. The copy-on-write list lets
     * readers walk it while class loading adds more hooks.
     */
    static final List<UIHook> HOOKS = new CopyOnWriteArrayList<>();

    /**
     * A single thread means commands never overlap and run in the order they are submitted.
     * Marking it daemon keeps it from holding the JVM open.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        final Thread thread = new Thread(r, "Merlin worker");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * This shared op stands for commands missing from the build. isEnabled returning false keeps
     * their menu items disabled, and run only shows a message if it is called directly.
     */
    public static final MerlinOp LEFT_OUT = new MerlinOp() {
        @Override
        public void run(final MerlinApp app, final MerlinData data) {
            AMerlinOp.message(app, Intl.intl("This command is left out of this build."));
        }

        @Override
        public boolean isEnabled(final MerlinData data) {
            return false;
        }
    };

    private final MerlinOp d_op;
    private final int d_flags;

    public UIHook(final MerlinOp op, final String name) {
        // Undoable is the default here, so commands that should not create an undo step pass 0
        // through the three-argument constructor.
        this(op, name, UNDOABLE);
    }

    public UIHook(final MerlinOp op, final String name, final int flags) {
        this(op, name, null, flags);
    }

    public UIHook(final MerlinOp op, final String name, final KeyStroke accelerator, final int flags) {
        super(Intl.intl(name));
        this.d_op = op;
        this.d_flags = flags;
        // A null accelerator leaves the action with no shortcut key.
        putValue(ACCELERATOR_KEY, accelerator);
        HOOKS.add(this);
    }

    public static Future<?> run(final Object source, final String name, final MerlinOp op, final int flags) {
        System.out.println(name);
        return WORKER.submit(() -> {
            try {
                final MerlinData data = MerlinApp.getAppData();
                // The snapshot must be taken before the op changes the data. If the op throws, the
                // commit below is skipped.
                final byte[] before = (flags & UNDOABLE) != 0 ? data.snapshot() : null;
                op.run(MerlinApp.getApp(), data);
                if (before != null) data.commit(name, before);
            } catch (final Throwable t) {
                // Without this, an exception would be held silently in the Future. Handing it to
                // the thread's handler lets it surface.
                Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
        });
    }

    public Future<?> perform() {
        return run(this, getName(), this.d_op, this.d_flags);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        perform();
    }

    @Override
    public boolean isEnabled() {
        final MerlinData data = MerlinApp.getAppData();
        // Returns false when app data is not yet loaded, so the op is never asked with null data.
        return data != null && this.d_op.isEnabled(data);
    }

    public MerlinOp getMerOp() {
        return this.d_op;
    }

    public void setShortDesc(final String text) {
        putValue(SHORT_DESCRIPTION, text);
    }

    public JMenuItem getMenuItem() {
        return new JMenuItem(this);
    }

    public void registerUIComponent(final JComponent component) {
        // Binds the accelerator within the focused component's ancestors. The action itself serves
        // as its own key in the action map.
        component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put((KeyStroke) getValue(ACCELERATOR_KEY), this);
        component.getActionMap().put(this, this);
    }
}
