/*
 * Clears the visible flag of each selected object; needs something selected.
 */
package merlin.actions;

import merlin.data.*;

/** Hides the selected objects. */
public class Hide extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Hide(), "&Hide");

    private Hide() {
        super((app, data) -> data.selection().forEach(o -> o.visible = false), MObj.ANY);
    }
}
