package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Gives the selected objects new random seeds. */
public class NewSeeds extends Hide {
    public static final UIHook UI_HOOK = new UIHook(new NewSeeds(), Intl.intl("New &Seeds"));

    private NewSeeds() {
        super(o -> o.seed = new Random().nextLong(), MObj.OCCUPANT, MObj.ROOM);
    }
}
