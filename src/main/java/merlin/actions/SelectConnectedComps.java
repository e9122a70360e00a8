/*
 * Grows the selected rooms breadth-first, adding each room with the same parent that touches a
 * found room or shares a touching door with it.
 */
package merlin.actions;

import java.util.*;

import merlin.data.*;

/** Selects the rooms joined to the selected ones through doors or shared edges. */
public class SelectConnectedComps extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectConnectedComps(), "Select Connected Roo&ms", 0);

    private SelectConnectedComps() {
        super((app, data) -> {
            final List<MObj> found = new ArrayList<>(data.selected(MObj.ROOM).toList()), doors = data.all(MObj.DOOR).toList();
            // The index loop reads found.size() on each pass, so rooms added during the loop are
            // visited too. The search ends when a pass adds nothing.
            for (int i = 0; i < found.size(); i++) {
                final MObj r = found.get(i);
                // The contains check keeps duplicates out of found, and it is also what makes the
                // search finish.
                data.all(MObj.ROOM).filter(o -> !found.contains(o) && o.parent == r.parent
                        && (o.touches(r) || doors.stream().anyMatch(d -> d.touches(o) && d.touches(r)))).forEach(found::add);
            }
            data.select(found);
        }, MObj.ROOM);
    }
}
