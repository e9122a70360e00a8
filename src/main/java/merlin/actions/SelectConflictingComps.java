/*
 * Selects every room that strictly overlaps a different room with the same parent. Rooms that only
 * share an edge are not selected.
 */
package merlin.actions;

import java.util.*;

import merlin.data.*;

/** Selects the rooms that overlap another room on their floor. */
public class SelectConflictingComps extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectConflictingComps(), "Select &Conflicting Rooms", 0);

    private SelectConflictingComps() {
        super((app, data) -> {
            final List<MObj> rooms = data.all(MObj.ROOM).toList();
            // Each room is checked against every room, so the cost grows with the square of the
            // room count. The o != r test keeps a room from matching itself.
            data.select(rooms.stream().filter(r -> rooms.stream().anyMatch(o -> o != r && o.parent == r.parent && o.overlaps(r))).toList());
        }, MObj.ROOM, MObj.FLOOR);
    }
}
