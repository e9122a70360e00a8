package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Removes a percentage of the selected occupants, chosen at random from their seeds. */
public class ReducePopulation extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ReducePopulation(), Intl.intl("&Reduce Population..."));

    private ReducePopulation() {
        super((app, data) -> {
            final Double percent = askNumber(app, Intl.intl("Percentage of occupants to remove:"), 50, 0, 100);
            final List<MObj> occs = new ArrayList<>(data.selected(MObj.OCCUPANT).toList());
            Collections.shuffle(occs, new Random(occs.stream().mapToLong(o -> o.seed).sum()));
            if (percent != null) data.remove(occs.subList(0, (int) Math.round(occs.size() * percent / 100)));
        }, MObj.OCCUPANT);
    }
}
