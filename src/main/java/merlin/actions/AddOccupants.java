/*
 * Asks once for a count, then places that many occupants over each selected room's plan, drawn
 * from a Random seeded with the room's seed, so an unchanged room gets the same points each time.
 */
package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a number of occupants at random places in each selected room, seeded by the room. */
public class AddOccupants extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddOccupants(), "Add &Occupants...");

    private AddOccupants() {
        super((app, data) -> {
            final String count = ask(app, Intl.intl("Occupants to add to each room:"), 10);
            // Up to five digits keeps the count between 0 and 99999, so parseInt cannot overflow;
            // a cancelled prompt adds nothing and shows no message.
            if (count != null && !count.matches("\\d{1,5}")) message(app, Intl.intl("Enter a whole number up to 99999."));
            else if (count != null) for (final MObj room : data.selected(MObj.ROOM).toList()) {
                final Random random = new Random(room.seed);
                for (int i = 0; i < Integer.parseInt(count); i++) {
                    final MObj o = data.add(MObj.OCCUPANT, MObj.OCCUPANT);
                    o.parent = room.parent;
                    // Example: a room at x 2 with w 4 gives x from 2 up to, but not including, 6.
                    o.x = room.x + random.nextDouble() * room.w;
                    o.y = room.y + random.nextDouble() * room.d;
                    o.z = room.z;
                }
            }
        }, MObj.ROOM);
    }
}
