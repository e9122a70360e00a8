package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Gives the selected occupant targets priorities by distance from the selected occupants' centre, nearest 0. */
public class PrioritizeOccTargetOnDist extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new PrioritizeOccTargetOnDist(), Intl.intl("Prioritize Targets by &Distance"));

    private PrioritizeOccTargetOnDist() {
        super(MObj.OCC_TARGET);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> occs = data.selected(MObj.OCCUPANT).toList();
        if (occs.isEmpty()) {
            message(app, Intl.intl("Select the occupants too."));
            return;
        }
        final double x = occs.stream().mapToDouble(o -> o.x).average().getAsDouble();
        final double y = occs.stream().mapToDouble(o -> o.y).average().getAsDouble();
        final List<MObj> targets = targets(data).stream()
                .sorted(Comparator.comparingDouble(t -> Math.hypot(t.x - x, t.y - y))).toList();
        for (int i = 0; i < targets.size(); i++) targets.get(i).props.set(MObj.PRIORITY, i);
    }
}
