package merlin.actions;

import java.io.*;

import merlin.*;
import merlin.data.*;

/** Runs the simulator again on the input it was last given. */
public class ResumeInferno extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ResumeInferno(), Intl.intl("R&esume Simulation"), 0);

    private ResumeInferno() {
        super((app, data) -> {
            final File params = RunInferno.results(app, data, ".txt");
            try {
                if (params != null) RunInferno.start(app, data, params, "-resume");
            } catch (final IOException e) {
                message(app, Intl.intl("Could not run the simulation: ") + e);
            }
        });
    }
}
