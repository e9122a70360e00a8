package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Gives the selected occupant targets priorities by distance from the selected occupants' centre, nearest 0. */
public class PrioritizeOccTargetOnDist extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new PrioritizeOccTargetOnDist(), Intl.intl("Prioritize Targets by &Distance"));

    private PrioritizeOccTargetOnDist() {
        super((app, data) -> {
            final List<MObj> occs = data.selected(MObj.OCCUPANT).toList();
            final double x = occs.stream().mapToDouble(o -> o.x).average().orElse(Double.NaN), y = occs.stream().mapToDouble(o -> o.y).average().orElse(0);
            final List<MObj> targets = data.selected(MObj.OCC_TARGET).sorted(Comparator.comparingDouble(t -> Math.hypot(t.x - x, t.y - y))).toList();
            if (occs.isEmpty()) message(app, Intl.intl("Select the occupants too."));
            for (int i = 0; !occs.isEmpty() && i < targets.size(); i++) targets.get(i).props.set(MObj.PRIORITY, i);
        }, MObj.OCC_TARGET);
    }
}
