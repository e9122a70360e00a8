package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Gives the selected objects new random seeds. */
public class NewSeeds extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new NewSeeds(), Intl.intl("New &Seeds"));

    private static final Random RANDOM = new Random();

    private NewSeeds() {
        super(MObj.OCCUPANT, MObj.ROOM);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(o -> o.seed = RANDOM.nextLong());
    }
}
