package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an occupant source over each selected room. */
public class AddOccupantSourceAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccupantSourceAction(), Intl.intl("Add Occupant &Source"));

    private AddOccupantSourceAction() {
        super(MObj.ROOM);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        data.select(targets(data).stream().map(room -> {
            final MObj source = data.add(MObj.OCC_SOURCE, Intl.intl("Occupant Source"));
            source.copyFrom(room);
            return source;
        }).toList());
    }
}
