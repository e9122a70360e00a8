package merlin.actions;

import java.io.*;
import java.nio.file.*;

import merlin.*;
import merlin.data.*;

/** Shows a text file of the simulation's results. */
public class ShowFile extends AMerlinOp {
    public static final UIHook SHOW_SUMMARY_HOOK = new UIHook(new ShowFile("_summary.txt"), Intl.intl("Show &Summary"), 0);
    public static final UIHook SHOW_PERFORMANCE_HOOK = new UIHook(new ShowFile("_performance.txt"), Intl.intl("Show &Performance"), 0);

    private ShowFile(final String suffix) {
        super((app, data) -> {
            final File file = RunInferno.results(app, data, suffix);
            try {
                if (file != null) editText(app, file.getName(), Files.readString(file.toPath()));
            } catch (final IOException e) {
                message(app, Intl.intl("Could not read the file: ") + e);
            }
        });
    }
}
