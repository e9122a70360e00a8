/*
 * Each object's visible flag becomes whether the selection contains it, so unselected objects hide
 * and selected ones show.
 */
package merlin.actions;

import merlin.data.*;

/** Hides all objects but the selected ones. */
public class FilterVisible extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new FilterVisible(), "Show &Only Selected");

    private FilterVisible() {
        super((app, data) -> data.objects().forEach(o -> o.visible = data.selection().contains(o)), MObj.ANY);
    }
}
