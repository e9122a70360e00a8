/*
 * Marks every object visible, as one undoable step.
 */
package merlin.actions;

/** Shows all objects. */
public class ShowAll extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ShowAll(), "Show &All");

    private ShowAll() {
        super((app, data) -> data.objects().forEach(o -> o.visible = true));
    }
}
