/*
 * Shows an error dialog naming the crash report file, over the main frame when an app exists and
 * with no parent otherwise.
 */
package merlin;

import java.io.*;
import java.util.function.*;

import javax.swing.*;

/** Tells the user where a crash report was written. */
public enum CrashHandler implements Consumer<File> {
    INSTANCE;

    @Override
    public void accept(final File report) {
        // invokeLater queues the dialog on the Swing event thread, whichever thread calls accept.
        SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(MerlinApp.getAppOpt().map(MerlinApp::getMainFrame).orElse(null),
                String.format(Intl.intl("Pathfinder ran into an error. A report was written to:\n%s"), report),
                Intl.intl("Error Report"), JOptionPane.ERROR_MESSAGE));
    }
}
