package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects the rooms that overlap another room on their floor. */
public class SelectConflictingComps {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> data.select(data.all(MObj.ROOM)
            .filter(r -> data.all(MObj.ROOM).anyMatch(o -> o != r && o.parent == r.parent && o.overlaps(r))).toList()),
            MObj.ROOM, MObj.FLOOR), Intl.intl("Select &Conflicting Rooms"), 0);
}
