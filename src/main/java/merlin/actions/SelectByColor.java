package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Selects the objects with the color of a selected object. */
public class SelectByColor extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectByColor(), Intl.intl("Select by C&olor"), 0);

    private SelectByColor() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<Object> values = data.selection().stream().map(o -> (Object) o.color).filter(Objects::nonNull).toList();
        data.select(data.all(MObj.ANY).filter(o -> values.contains(o.color)).toList());
    }
}
