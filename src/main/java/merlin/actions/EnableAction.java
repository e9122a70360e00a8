/*
 * Two hooks share one class: Enable sets the enabled flag of each selected object to true, and
 * Disable sets it to false.
 */
package merlin.actions;

import merlin.data.*;

/** Enables or disables the selected objects. */
public class EnableAction extends AMerlinOp {
    public static final UIHook UI_ENABLE_HOOK = new UIHook(new EnableAction(true), "&Enable"),
            UI_DISABLE_HOOK = new UIHook(new EnableAction(false), "&Disable");

    private EnableAction(final boolean enable) {
        super((app, data) -> data.selection().forEach(o -> o.enabled = enable), MObj.ANY);
    }
}
