package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects the rooms joined to the selected ones through doors or shared edges. */
public class SelectConnectedComps {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> {
        final Set<MObj> found = new LinkedHashSet<>(sel);
        final List<MObj> doors = data.all(MObj.DOOR).toList();
        for (final Deque<MObj> todo = new ArrayDeque<>(sel); !todo.isEmpty(); ) {
            final MObj r = todo.pop();
            data.all(MObj.ROOM).filter(o -> o.parent == r.parent && !found.contains(o) && (o.touches(r)
                    || doors.stream().anyMatch(d -> d.touches(o) && d.touches(r))) && found.add(o)).forEach(todo::push);
        }
        data.select(found);
    }, MObj.ROOM), Intl.intl("Select Connected Roo&ms"), 0);
}
