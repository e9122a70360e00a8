package merlin.actions;

import java.io.*;

import merlin.*;
import merlin.data.*;

/** Runs the simulator again on the input it was last given. */
public class ResumeInferno extends RunInferno {
    public static final UIHook UI_HOOK = new UIHook(new ResumeInferno(), Intl.intl("R&esume Simulation"), 0);

    private ResumeInferno() {
        super("-resume");
    }

    @Override
    File params(final MerlinApp app, final MerlinData data) {
        return results(app, data, ".txt");
    }
}
