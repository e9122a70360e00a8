package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Sorts the selected objects by name, among the places they hold. */
public class SortAlphaAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SortAlphaAction(), Intl.intl("Sort &Alphabetically"));

    private SortAlphaAction() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        sort(data, Comparator.comparing(o -> o.name));
    }

    static void sort(final MerlinData data, final Comparator<MObj> order) {
        final List<MObj> sel = data.selection(), sorted = sel.stream().sorted(order).toList(), objs = data.objects();
        for (int i = 0, k = 0; i < objs.size(); i++) if (sel.contains(objs.get(i))) objs.set(i, sorted.get(k++));
    }
}
