/*
 * Sets visible on each selected object, as one undoable step.
 */
package merlin.actions;

import merlin.data.*;

/** Shows the selected objects. */
public class Show extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Show(), "&Show");

    private Show() {
        super((app, data) -> data.selection().forEach(o -> o.visible = true), MObj.ANY);
    }
}
