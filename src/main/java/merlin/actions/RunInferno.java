package merlin.actions;

import java.util.concurrent.atomic.*;

import merlin.data.*;

/** Runs the simulator: left out of this build, so no simulation runs. */
public class RunInferno {
    /** The simulations running. */
    public static final AtomicInteger COUNT = new AtomicInteger();
    public static final UIHook UI_HOOK_RUN = new UIHook(UIHook.LEFT_OUT, "&Run Simulation");
    public static final UIHook UI_HOOK_DEBUG = new UIHook(UIHook.LEFT_OUT, "Run Simulation (&Debug)");

    /** Would tell the user when a simulation ends. */
    public static class ScenarioRunObserver {
        public ScenarioRunObserver(final MerlinData data) {
            // no simulation runs in this build
        }
    }
}
