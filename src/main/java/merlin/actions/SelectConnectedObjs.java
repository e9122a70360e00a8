/*
 * Four hooks share one class. Each takes the selected objects of its "from" type and selects every
 * object of its "to" type whose box touches any of them. The "from" type is also the only type
 * passed on as enabling the command.
 */
package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects what touches the selected objects: a room's occupants, targets or blockages, a blockage's rooms. */
public class SelectConnectedObjs extends AMerlinOp {
    public static final UIHook ROOM_OCCS = new UIHook(new SelectConnectedObjs(MObj.ROOM, MObj.OCCUPANT), "Select Room &Occupants", 0);
    public static final UIHook ROOM_TARGETS = new UIHook(new SelectConnectedObjs(MObj.ROOM, MObj.OCC_TARGET), "Select Room &Targets", 0);
    public static final UIHook ROOM_BLOCKAGES = new UIHook(new SelectConnectedObjs(MObj.ROOM, MObj.BLOCKAGE),
            Intl.intl("Select Room &Blockages"), 0);
    public static final UIHook BLOCKAGE_ROOMS = new UIHook(new SelectConnectedObjs(MObj.BLOCKAGE, MObj.ROOM), "Select Blockage &Rooms", 0);

    private SelectConnectedObjs(final String from, final String to) {
        super((app, data) -> {
            final List<MObj> sel = data.selected(from).toList();
            // The selection is replaced, so the starting objects drop out unless they are also of
            // the "to" type. Touching includes boxes that only share an edge or a corner.
            data.select(data.all(to).filter(o -> sel.stream().anyMatch(o::touches)).toList());
        }, from);
    }
}
