/*
 * Replaces the selection with every object that lies below a selected object in the parent chain.
 */
package merlin.actions;

import java.util.*;

import merlin.data.*;

/** Selects what lies under the selected floors, groups and queues. */
public class SelectSubitems extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectSubitems(), "Select &Subitems", 0);

    private SelectSubitems() {
        super((app, data) -> data.select(under(data)), MObj.FLOOR, MObj.GROUP, MObj.QUEUE);
    }

    /**
     * isUnder walks the whole parent chain, so this finds descendants at any depth. A selected
     * object is only included if it lies under another selected object.
     */
    static List<MObj> under(final MerlinData data) {
        return data.all(MObj.ANY).filter(o -> data.selection().stream().anyMatch(o::isUnder)).toList();
    }
}
