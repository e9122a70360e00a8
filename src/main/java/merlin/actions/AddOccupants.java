package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds occupants at random places in each selected room, seeded by the room. */
public class AddOccupants extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccupants(), Intl.intl("Add &Occupants..."));

    private AddOccupants() {
        super(MObj.ROOM);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final Double count = askNumber(app, Intl.intl("Occupants to add to each room:"), 10);
        if (count == null) return;
        if (count < 1 || count != Math.rint(count)) {
            message(app, Intl.intl("Enter a whole number above 0."));
            return;
        }
        final List<MObj> added = new ArrayList<>();
        for (final MObj room : targets(data)) {
            final Random random = new Random(room.seed);
            for (int i = 0; i < count; i++) {
                final MObj o = data.add(MObj.OCCUPANT, Intl.intl("Occupant"));
                o.parent = room.parent;
                o.z = room.z;
                o.seed = random.nextLong();
                place(o, room, random);
                added.add(o);
            }
        }
        data.select(added);
    }

    static void place(final MObj occupant, final MObj room, final Random random) {
        occupant.x = room.x + random.nextDouble() * room.w;
        occupant.y = room.y + random.nextDouble() * room.d;
    }
}
