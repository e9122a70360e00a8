package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an occupant target at each selected occupant. */
public class AddOccTargetsFromOccs extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccTargetsFromOccs(), Intl.intl("Add &Targets from Occupants"));

    private AddOccTargetsFromOccs() {
        super(MObj.OCCUPANT);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        AddOccsFromOccTargets.addAt(data, targets(data), MObj.OCC_TARGET);
    }
}
