package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an occupant source over each selected room. */
public class AddOccupantSourceAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccupantSourceAction(), Intl.intl("Add Occupant &Source"));

    private AddOccupantSourceAction() {
        super((app, data) -> data.select(data.selected(MObj.ROOM).map(room -> {
            final MObj source = data.add(MObj.OCC_SOURCE, MObj.OCC_SOURCE);
            source.copyFrom(room);
            return source;
        }).toList()), MObj.ROOM);
    }
}
