package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a door along each edge that two selected rooms on one floor share. */
public class AddDoorsForRoomEdges extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AddDoorsForRoomEdges(), Intl.intl("Add Doors on Shared &Edges"));

    private AddDoorsForRoomEdges() {
        super((app, data) -> {
            final List<MObj> rooms = data.selected(MObj.ROOM).toList();
            for (int i = 0; i < rooms.size(); i++) for (final MObj b : rooms.subList(i + 1, rooms.size())) {
                final MObj a = rooms.get(i), door = new MObj(MObj.DOOR, "");
                door.x = Math.max(a.x, b.x);
                door.y = Math.max(a.y, b.y);
                door.w = Math.min(a.x + a.w, b.x + b.w) - door.x;
                door.d = Math.min(a.y + a.d, b.y + b.d) - door.y;
                if (a.parent == b.parent && (door.w == 0 && door.d > 0 || door.d == 0 && door.w > 0)) {
                    door.parent = a.parent;
                    door.z = a.z;
                    data.add(MObj.DOOR, Intl.intl("Door")).copyFrom(door);
                }
            }
        }, MObj.ROOM);
    }
}
