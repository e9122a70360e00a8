package merlin.actions;

import java.io.*;
import java.nio.file.*;

import javax.swing.*;

import merlin.*;

/** Shows a text file of the simulation's results. */
public class ShowFile {
    public static final UIHook SHOW_SUMMARY_HOOK = hook("_summary.txt", Intl.intl("Show &Summary"));
    public static final UIHook SHOW_PERFORMANCE_HOOK = hook("_performance.txt", Intl.intl("Show &Performance"));

    private static UIHook hook(final String suffix, final String label) {
        return new UIHook((app, data) -> {
            final File file = RunInferno.results(app, data, suffix);
            try {
                final String text = file == null ? null : Files.readString(file.toPath());
                if (text != null) data.ui(() -> JOptionPane.showMessageDialog(app.getMainFrame(),
                        new JScrollPane(new JTextArea(text, 20, 80)), file.getName(), JOptionPane.PLAIN_MESSAGE));
            } catch (final IOException e) {
                AMerlinOp.message(app, Intl.intl("Could not read the file: ") + e);
            }
        }, label, 0);
    }
}
