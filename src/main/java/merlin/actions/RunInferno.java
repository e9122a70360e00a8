/*
 * Holds a shared atomic counter, two LEFT_OUT simulation hooks and an observer class whose
 * constructor leaves the data untouched.
 */
package merlin.actions;

import java.util.concurrent.atomic.*;

import merlin.data.*;

public class RunInferno {
    public static final AtomicInteger COUNT = new AtomicInteger();
    public static final UIHook UI_HOOK_RUN = new UIHook(UIHook.LEFT_OUT, "&Run Simulation");
    public static final UIHook UI_HOOK_DEBUG = new UIHook(UIHook.LEFT_OUT, "Run Simulation (&Debug)");

    public static class ScenarioRunObserver {
        public ScenarioRunObserver(final MerlinData data) {
            // no simulation runs in this build
        }
    }
}
