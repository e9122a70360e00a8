package merlin.actions;

import java.util.Comparator;
import java.util.List;

import merlin.Intl;
import merlin.MerlinApp;
import merlin.data.MObj;
import merlin.data.MerlinData;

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

    /** Puts the selected objects in order among the places they hold in the model. */
    static void sort(final MerlinData data, final Comparator<MObj> order) {
        final List<MObj> sel = data.selection(), sorted = sel.stream().sorted(order).toList(), objs = data.objects();
        for (int i = 0, k = 0; i < objs.size(); i++) if (sel.contains(objs.get(i))) objs.set(i, sorted.get(k++));
    }
}
