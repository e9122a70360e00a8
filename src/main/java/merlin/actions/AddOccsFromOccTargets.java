package merlin.actions;

import java.util.*;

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
        addAt(data, targets(data), MObj.OCCUPANT);
    }

    static void addAt(final MerlinData data, final List<MObj> points, final String type) {
        data.select(points.stream().map(o -> {
            final MObj added = data.add(type, type);
            added.parent = o.parent;
            added.x = o.x;
            added.y = o.y;
            added.z = o.z;
            return added;
        }).toList());
    }
}
