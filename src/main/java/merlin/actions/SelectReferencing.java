package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects the objects that refer to a selected object. */
public class SelectReferencing {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> data.select(referencing(sel, data, MObj.ANY)),
            MObj.ANY), Intl.intl("Select &Referencing Objects"), 0);

    static List<MObj> referencing(final List<MObj> sel, final MerlinData data, final String type) {
        return data.all(type).filter(o -> o.refs.stream().anyMatch(sel::contains)).toList();
    }
}
