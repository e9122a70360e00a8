package merlin.actions;

import merlin.data.*;

/** Selects what lies under the selected floors and groups, but the groups. */
public class SelectNonGroupDescendants extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectNonGroupDescendants(), "Select Non-Group &Descendants", 0);

    private SelectNonGroupDescendants() {
        // Reuses SelectSubitems.under, so descendants at any depth count; only groups are dropped.
        super((app, data) -> data.select(SelectSubitems.under(data).stream().filter(o -> !o.is(MObj.GROUP)).toList()), MObj.FLOOR, MObj.GROUP);
    }
}
