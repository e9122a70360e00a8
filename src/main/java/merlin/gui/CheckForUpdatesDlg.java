package merlin.gui;

import java.awt.*;
import java.util.concurrent.*;

import javax.swing.*;

import merlin.*;

import thunderheadeng.util.*;
import thunderheadeng.util.VersionUtil.IVersionSource;

/** Says whether a newer version is out; at startup it offers to skip that version. */
public class CheckForUpdatesDlg extends JDialog {
    private String d_latest;

    public CheckForUpdatesDlg(final MerlinApp app, final boolean startup, final CompletableFuture<IVersionSource> future) {
        super(app.getMainFrame(), Intl.intl("Check for Updates"), false);
        setName("CheckForUpdatesDlg");
        final JLabel text = new JLabel(Intl.intl("Checking for updates..."));
        final JCheckBox skip = new JCheckBox(Intl.intl("Skip this version"));
        final JButton close = new JButton(Intl.intl("Close"));
        skip.setVisible(false);
        close.addActionListener(e -> {
            if (skip.isSelected()) {
                MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE, true);
                MerlinApp.setPref(MerlinPrefs.SKIP_UPDATE_VERSION, this.d_latest);
            }
            dispose();
        });
        final JPanel south = new JPanel();
        south.add(skip);
        south.add(close);
        add(text);
        add(south, BorderLayout.SOUTH);
        future.whenComplete((source, error) -> SwingUtilities.invokeLater(() -> {
            if (error != null) text.setText(Intl.intl("Could not check for updates: ") + error.getMessage());
            else {
                this.d_latest = source.getLatestVersion();
                final boolean newer = VersionUtil.isNewer(this.d_latest, source.getCurrentVersion());
                text.setText(newer ? String.format(Intl.intl("Pathfinder %s is out; this is %s."), this.d_latest,
                        source.getCurrentVersion()) : Intl.intl("Pathfinder is up to date."));
                skip.setVisible(startup && newer);
            }
            pack();
        }));
        pack();
        setLocationRelativeTo(app.getMainFrame());
        setVisible(true);
    }
}
