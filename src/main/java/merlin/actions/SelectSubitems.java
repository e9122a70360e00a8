package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects what lies under the selected objects. */
public class SelectSubitems {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> data.select(data.all(MObj.ANY)
            .filter(o -> sel.stream().anyMatch(o::isUnder)).toList()), MObj.FLOOR, MObj.GROUP, MObj.QUEUE),
            Intl.intl("Select &Subitems"), 0);
}
