package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects what touches the selected objects: a room's occupants, targets or blockages, a blockage's rooms. */
public class SelectConnectedObjs extends AMerlinOp {
    public static final UIHook ROOM_OCCS = new UIHook(new SelectConnectedObjs(MObj.ROOM, MObj.OCCUPANT),
            Intl.intl("Select Room &Occupants"), 0);
    public static final UIHook ROOM_TARGETS = new UIHook(new SelectConnectedObjs(MObj.ROOM, MObj.OCC_TARGET),
            Intl.intl("Select Room &Targets"), 0);
    public static final UIHook ROOM_BLOCKAGES = new UIHook(new SelectConnectedObjs(MObj.ROOM, MObj.BLOCKAGE),
            Intl.intl("Select Room &Blockages"), 0);
    public static final UIHook BLOCKAGE_ROOMS = new UIHook(new SelectConnectedObjs(MObj.BLOCKAGE, MObj.ROOM),
            Intl.intl("Select Blockage &Rooms"), 0);

    private final String d_to;

    private SelectConnectedObjs(final String from, final String to) {
        super(from);
        this.d_to = to;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> from = targets(data);
        data.select(data.all(this.d_to).filter(o -> from.stream().anyMatch(o::touches)).toList());
    }
}
