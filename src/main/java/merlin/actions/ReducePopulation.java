package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Removes a percentage of the selected occupants, chosen at random from their seeds. */
public class ReducePopulation extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ReducePopulation(), Intl.intl("&Reduce Population..."));

    private ReducePopulation() {
        super(MObj.OCCUPANT);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final Double percent = askNumber(app, Intl.intl("Percentage of occupants to remove:"), 50);
        if (percent != null && (percent < 0 || percent > 100)) message(app, Intl.intl("Enter a percentage from 0 to 100."));
        else if (percent != null) {
            final List<MObj> occs = new ArrayList<>(targets(data));
            Collections.shuffle(occs, new Random(occs.stream().mapToLong(o -> o.seed).sum()));
            data.remove(occs.subList(0, (int) Math.round(occs.size() * percent / 100)));
        }
    }
}
