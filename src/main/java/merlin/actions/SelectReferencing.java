package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects the objects that refer to a selected object. */
public class SelectReferencing extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectReferencing(), Intl.intl("Select &Referencing Objects"), 0);

    private SelectReferencing() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        data.select(referencing(data, MObj.ANY));
    }

    static List<MObj> referencing(final MerlinData data, final String type) {
        final List<MObj> sel = data.selection();
        return data.all(type).filter(o -> o.refs.stream().anyMatch(sel::contains)).toList();
    }
}
