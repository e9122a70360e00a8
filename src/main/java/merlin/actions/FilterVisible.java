package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Hides all objects but the selected ones. */
public class FilterVisible extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new FilterVisible(), Intl.intl("Show &Only Selected"));

    private FilterVisible() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> sel = data.selection();
        data.objects().forEach(o -> o.visible = sel.contains(o));
    }
}
