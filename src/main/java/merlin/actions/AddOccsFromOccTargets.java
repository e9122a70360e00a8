package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an occupant at each selected occupant target. */
public class AddOccsFromOccTargets extends AddOccTargetsFromOccs {
    public static final UIHook UI_HOOK = new UIHook(new AddOccsFromOccTargets(), Intl.intl("Add &Occupants from Targets"));

    private AddOccsFromOccTargets() {
        super(MObj.OCC_TARGET, MObj.OCCUPANT);
    }
}
