package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects the objects with the material of a selected object. */
public class SelectByMaterial extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectByMaterial(), Intl.intl("Select by &Material"), 0);

    private SelectByMaterial() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<Object> values = data.selection().stream().map(o -> (Object) o.material).filter(Objects::nonNull).toList();
        data.select(data.all(MObj.ANY).filter(o -> values.contains(o.material)).toList());
    }
}
