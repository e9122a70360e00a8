package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a number of occupants at random places in each selected room, seeded by the room. */
public class AddOccupants extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccupants(), Intl.intl("Add &Occupants..."));

    private AddOccupants() {
        super((app, data) -> {
            final Double count = askNumber(app, Intl.intl("Occupants to add to each room:"), 10, 1, 1e5);
            final List<MObj> added = new ArrayList<>();
            for (final MObj room : count == null ? List.<MObj>of() : data.selected(MObj.ROOM).toList()) {
                final Random random = new Random(room.seed);
                for (int i = 0; i < count.intValue(); i++) {
                    final MObj o = data.add(MObj.OCCUPANT, MObj.OCCUPANT);
                    o.parent = room.parent;
                    o.z = room.z;
                    o.seed = random.nextLong();
                    place(o, room, random);
                    added.add(o);
                }
            }
            if (count != null) data.select(added);
        }, MObj.ROOM);
    }

    /** Puts the occupant at a random point of the room. */
    static void place(final MObj occupant, final MObj room, final Random random) {
        occupant.x = room.x + random.nextDouble() * room.w;
        occupant.y = room.y + random.nextDouble() * room.d;
    }
}
