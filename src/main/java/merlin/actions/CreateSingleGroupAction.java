package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Puts the selected occupants in one occupant group, the first as leader. */
public class CreateSingleGroupAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new CreateSingleGroupAction(), Intl.intl("Create Single &Group"));

    private CreateSingleGroupAction() {
        super((app, data) -> addReferring(data, MObj.OCC_GROUP, data.selected(MObj.OCCUPANT).toList()), MObj.OCCUPANT);
    }
}
