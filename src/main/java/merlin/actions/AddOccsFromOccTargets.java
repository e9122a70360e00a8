package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an occupant at each selected occupant target. */
public class AddOccsFromOccTargets extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccsFromOccTargets(), Intl.intl("Add &Occupants from Targets"));

    private AddOccsFromOccTargets() {
        super(MObj.OCC_TARGET);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        data.select(targets(data).stream().map(o -> {
            final MObj added = data.add(MObj.OCCUPANT, MObj.OCCUPANT);
            added.parent = o.parent;
            added.x = o.x;
            added.y = o.y;
            added.z = o.z;
            return added;
        }).toList());
    }
}
