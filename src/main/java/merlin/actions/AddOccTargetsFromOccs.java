package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an occupant target at each selected occupant. */
public class AddOccTargetsFromOccs extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccTargetsFromOccs(MObj.OCCUPANT, MObj.OCC_TARGET), Intl.intl("Add &Targets from Occupants"));

    /** Adds an object of the type to at each selected object of the type from. */
    AddOccTargetsFromOccs(final String from, final String to) {
        super((app, data) -> data.select(data.selected(from).map(o -> {
            final MObj added = data.add(to, to);
            added.parent = o.parent;
            added.x = o.x;
            added.y = o.y;
            added.z = o.z;
            return added;
        }).toList()), from);
    }
}
