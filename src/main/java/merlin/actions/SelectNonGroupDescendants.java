package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects what lies under the selected floors and groups, but the groups. */
public class SelectNonGroupDescendants extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectNonGroupDescendants(),
            Intl.intl("Select Non-Group &Descendants"), 0);

    private SelectNonGroupDescendants() {
        super(MObj.FLOOR, MObj.GROUP);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> sel = targets(data);
        data.select(data.all(MObj.ANY).filter(o -> !o.is(MObj.GROUP) && sel.stream().anyMatch(o::isUnder)).toList());
    }
}
