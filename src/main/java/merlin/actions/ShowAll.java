package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Shows all objects. */
public class ShowAll extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ShowAll(), Intl.intl("Show &All"));

    private ShowAll() {
        super((app, data) -> data.objects().forEach(o -> o.visible = true));
    }
}
