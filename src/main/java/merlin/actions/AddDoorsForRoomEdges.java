package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a door along each edge that two selected rooms share. */
public class AddDoorsForRoomEdges extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddDoorsForRoomEdges(), Intl.intl("Add Doors on Shared &Edges"));

    private AddDoorsForRoomEdges() {
        super(MObj.ROOM);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> rooms = targets(data);
        for (int i = 0; i < rooms.size(); i++) for (final MObj b : rooms.subList(i + 1, rooms.size())) {
            final MObj a = rooms.get(i);
            final double x = Math.max(a.x, b.x), y = Math.max(a.y, b.y);
            final double w = Math.min(a.x + a.w, b.x + b.w) - x, d = Math.min(a.y + a.d, b.y + b.d) - y;
            if (a.parent != b.parent || !(w == 0 && d > 0 || d == 0 && w > 0)) continue;
            final MObj door = data.add(MObj.DOOR, Intl.intl("Door"));
            door.parent = a.parent;
            door.x = x;
            door.y = y;
            door.z = a.z;
            door.w = w;
            door.d = d;
        }
    }
}
