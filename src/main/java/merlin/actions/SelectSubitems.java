package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects what lies under the selected objects. */
public class SelectSubitems extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectSubitems(), Intl.intl("Select &Subitems"), 0);

    private SelectSubitems() {
        super(MObj.FLOOR, MObj.GROUP, MObj.QUEUE);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> sel = targets(data);
        data.select(data.all(MObj.ANY).filter(o -> sel.stream().anyMatch(o::isUnder)).toList());
    }
}
