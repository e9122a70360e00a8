package merlin.actions;

import java.io.*;
import java.nio.file.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Shows a text file of the simulation's results. */
public class ShowFile extends AMerlinOp {
    public static final UIHook SHOW_SUMMARY_HOOK = new UIHook(new ShowFile("_summary.txt"), Intl.intl("Show &Summary"), 0);
    public static final UIHook SHOW_PERFORMANCE_HOOK = new UIHook(new ShowFile("_performance.txt"),
            Intl.intl("Show &Performance"), 0);

    private final String d_suffix;

    private ShowFile(final String suffix) {
        this.d_suffix = suffix;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final File file = RunInferno.results(app, data, this.d_suffix);
        try {
            final String text = file == null ? null : Files.readString(file.toPath());
            if (text != null) onUI(() -> {
                JOptionPane.showMessageDialog(app.getMainFrame(), new JScrollPane(new JTextArea(text, 20, 80)), file.getName(),
                        JOptionPane.PLAIN_MESSAGE);
                return null;
            });
        } catch (final IOException e) {
            message(app, Intl.intl("Could not read the file: ") + e);
        }
    }
}
