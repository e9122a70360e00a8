package merlin.actions;

import java.io.*;

import merlin.*;
import merlin.data.*;

/** Opens the results viewer on the simulation summary. */
public class Behemoth extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Behemoth(), Intl.intl("View &Results"), 0);

    private Behemoth() {
        super((app, data) -> {
            final File summary = RunInferno.results(app, data, "_summary.txt");
            try {
                if (summary != null) new ProcessBuilder(new File(app.getInstallDir(), "results").getPath(), summary.getPath()).start();
            } catch (final IOException e) {
                message(app, Intl.intl("Could not start the results viewer: ") + e);
            }
        });
    }
}
