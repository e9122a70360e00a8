package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Gives the selected occupants and rooms new random seeds. */
public class NewSeeds extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new NewSeeds(), Intl.intl("New &Seeds"));

    private NewSeeds() {
        super((app, data) -> data.selected(MObj.OCCUPANT, MObj.ROOM).forEach(o -> o.seed = new Random().nextLong()), MObj.OCCUPANT, MObj.ROOM);
    }
}
