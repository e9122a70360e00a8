package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Puts the selected occupants in occupant groups of a size asked for, in order. */
public class CreateGroupsAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new CreateGroupsAction(), Intl.intl("Create Groups..."));

    private CreateGroupsAction() {
        super(MObj.OCCUPANT);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final Double size = askNumber(app, Intl.intl("Occupants in each group:"), 2);
        if (size == null) return;
        if (size < 1 || size != Math.rint(size)) {
            message(app, Intl.intl("Enter a whole number above 0."));
            return;
        }
        final List<MObj> occs = targets(data);
        for (int i = 0; i < occs.size(); i += size) {
            data.add(MObj.OCC_GROUP, MObj.OCC_GROUP).refs.addAll(occs.subList(i, Math.min(occs.size(), i + size.intValue())));
        }
    }
}
