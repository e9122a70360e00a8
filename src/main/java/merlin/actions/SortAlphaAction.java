package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Sorts the selected objects by name, among the places they hold. */
public class SortAlphaAction {
    public static final UIHook UI_HOOK = hook(Comparator.comparing(o -> o.name), Intl.intl("Sort &Alphabetically"));

    static UIHook hook(final Comparator<MObj> order, final String label) {
        return new UIHook(new Show(sel -> (app, data) -> {
            final List<MObj> sorted = sel.stream().sorted(order).toList(), objs = data.objects();
            for (int i = 0, k = 0; i < objs.size(); i++) if (sel.contains(objs.get(i))) objs.set(i, sorted.get(k++));
        }, MObj.ANY), label);
    }
}
