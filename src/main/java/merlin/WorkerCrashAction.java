/*
 * Operation whose run always throws a RuntimeException; its single instance lives in UI_HOOK,
 * which MerlinApp binds to Ctrl+Alt+F7.
 */
package merlin;

import merlin.actions.AMerlinOp;
import merlin.actions.UIHook;
import merlin.data.MerlinData;

class WorkerCrashAction extends AMerlinOp {
    private WorkerCrashAction() {}
    static final UIHook UI_HOOK = new UIHook(new WorkerCrashAction(), "Worker Crash Test");

    @Override
    public void run(MerlinApp app, MerlinData data) {
        throw new RuntimeException();
    }
}
