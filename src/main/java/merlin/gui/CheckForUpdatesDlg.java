/*
 * Waits for the version source future, then on the event thread shows one message: the error text,
 * the newer and current versions, or that the program is up to date. A second "Skip this version"
 * button appears only at startup and only when a newer version exists. Choosing it stores the skip
 * flag and the latest version in the preferences.
 */
package merlin.gui;

import java.util.concurrent.*;

import javax.swing.*;

import merlin.*;

import thunderheadeng.util.VersionUtil.*;

/** Says whether a newer version is out; at startup it offers to skip that version. */
public class CheckForUpdatesDlg {
    public CheckForUpdatesDlg(final MerlinApp app, final boolean startup, final CompletableFuture<IVersionSource> future) {
        future.whenComplete((source, error) -> SwingUtilities.invokeLater(() -> {
            // When the future failed, source is never read, so a null source with an error is
            // handled.
            final boolean newer = error == null && source.getLatestVersion().compareTo(source.getCurrentVersion()) > 0;
            final Object[] options = {Intl.intl("Close"), Intl.intl("Skip this version")};
            // With a single option the dialog cannot return 1, so the skip preferences are written
            // only when both buttons were offered and the second was chosen.
            if (JOptionPane.showOptionDialog(app.getMainFrame(), error != null ? Intl.intl("Could not check for updates: ") + error.getMessage()
                    : newer ? String.format(Intl.intl("Pathfinder %s is out; this is %s."), source.getLatestVersion(), source.getCurrentVersion())
                    : Intl.intl("Pathfinder is up to date."), Intl.intl("Check for Updates"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, startup && newer ? options : new Object[]{options[0]}, null) == 1) {
                MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE, true);
                MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE_VERSION, source.getLatestVersion());
            }
        }));
    }
}
