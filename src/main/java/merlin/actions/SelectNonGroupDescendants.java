package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects what lies under the selected floors and groups, but the groups. */
public class SelectNonGroupDescendants {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> data.select(data.all(MObj.ANY)
            .filter(o -> !o.is(MObj.GROUP) && sel.stream().anyMatch(o::isUnder)).toList()), MObj.FLOOR, MObj.GROUP),
            Intl.intl("Select Non-Group &Descendants"), 0);
}
