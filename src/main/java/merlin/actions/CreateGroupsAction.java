package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Puts the selected occupants in occupant groups of a size asked for, in order. */
public class CreateGroupsAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new CreateGroupsAction(), Intl.intl("Create Groups..."));

    private CreateGroupsAction() {
        super((app, data) -> {
            final Double size = askNumber(app, Intl.intl("Occupants in each group:"), 2, 1, 1e5);
            final List<MObj> occs = data.selected(MObj.OCCUPANT).toList();
            for (int i = 0; size != null && i < occs.size(); i += size.intValue())
                data.add(MObj.OCC_GROUP, MObj.OCC_GROUP).refs.addAll(occs.subList(i, Math.min(occs.size(), i + size.intValue())));
        }, MObj.OCCUPANT);
    }
}
