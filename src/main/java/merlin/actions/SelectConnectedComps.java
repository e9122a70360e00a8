package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects the rooms joined to the selected ones through doors or shared edges. */
public class SelectConnectedComps extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectConnectedComps(), Intl.intl("Select Connected Roo&ms"), 0);

    private SelectConnectedComps() {
        super(MObj.ROOM);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> found = new ArrayList<>(targets(data)), rooms = data.all(MObj.ROOM).toList(), doors = data.all(MObj.DOOR).toList();
        for (final Deque<MObj> todo = new ArrayDeque<>(found); !todo.isEmpty(); ) {
            final MObj r = todo.pop();
            rooms.stream().filter(o -> !found.contains(o) && o.parent == r.parent && (o.touches(r)
                    || doors.stream().anyMatch(d -> d.touches(o) && d.touches(r)))).forEach(o -> {
                        found.add(o);
                        todo.push(o);
                    });
        }
        data.select(found);
    }
}
