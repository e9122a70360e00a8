/*
 * Operation whose run always throws a RuntimeException. The private constructor makes UI_HOOK wrap
 * the only instance, and the root pane's action map uses that hook as its own key.
 */
package merlin;

import merlin.actions.AMerlinOp;
import merlin.actions.UIHook;
import merlin.data.MerlinData;

/**
 * Crash test run through UIHook, bound to Ctrl+Alt+F8.
 */
class WorkerAWTCrashAction extends AMerlinOp {
    private WorkerAWTCrashAction() {}
    static final UIHook UI_HOOK = new UIHook(new WorkerAWTCrashAction(), "Worker AWT Crash Test", 0);
    @Override
    public void run(MerlinApp app, MerlinData data) {
        throw new RuntimeException();
    }
}
