package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Moves each selected occupant to a random place in its room, chosen from its seed. */
public class RandomizeOccPositions extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new RandomizeOccPositions(), Intl.intl("Randomize &Positions"));

    private RandomizeOccPositions() {
        super((app, data) -> data.selected(MObj.OCCUPANT).forEach(o -> data.all(MObj.ROOM).filter(r -> r.parent == o.parent && r.contains(o.x, o.y))
                .findFirst().ifPresent(room -> AddOccupants.place(o, room, new Random(o.seed)))), MObj.OCCUPANT);
    }
}
