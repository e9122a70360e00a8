/*
 * Selects the objects whose refs list contains any selected object.
 */
package merlin.actions;

import java.util.*;

import merlin.data.*;

/** Selects the objects that refer to a selected object. */
public class SelectReferencing extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectReferencing(), "Select &Referencing Objects", 0);

    private SelectReferencing() {
        super((app, data) -> data.select(referencing(data, MObj.ANY)), MObj.ANY);
    }

    /**
     * This helper is shared with the two Show commands. The type narrows the candidates, for
     * example to SCENARIO, and ANY checks every object.
     */
    static List<MObj> referencing(final MerlinData data, final String type) {
        return data.all(type).filter(o -> o.refs.stream().anyMatch(data.selection()::contains)).toList();
    }
}
