package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects what touches the selected objects: a room's occupants, targets or blockages, a blockage's rooms. */
public class SelectConnectedObjs {
    public static final UIHook ROOM_OCCS = hook(MObj.ROOM, MObj.OCCUPANT, Intl.intl("Select Room &Occupants"));
    public static final UIHook ROOM_TARGETS = hook(MObj.ROOM, MObj.OCC_TARGET, Intl.intl("Select Room &Targets"));
    public static final UIHook ROOM_BLOCKAGES = hook(MObj.ROOM, MObj.BLOCKAGE, Intl.intl("Select Room &Blockages"));
    public static final UIHook BLOCKAGE_ROOMS = hook(MObj.BLOCKAGE, MObj.ROOM, Intl.intl("Select Blockage &Rooms"));

    private static UIHook hook(final String from, final String to, final String label) {
        return new UIHook(new Show(sel -> (app, data) -> data.select(data.all(to).filter(o -> sel.stream().anyMatch(o::touches))
                .toList()), from), label, 0);
    }
}
