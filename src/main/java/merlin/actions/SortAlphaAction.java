/*
 * Reorders the selected objects by a comparator inside the model's object list. The constructor is
 * package-private so that SortByFloor can pass its own order.
 */
package merlin.actions;

import java.util.*;

import merlin.data.*;

/** Sorts the selected objects by name, among the places they hold. */
public class SortAlphaAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SortAlphaAction(Comparator.comparing(o -> o.name)), "Sort &Alphabetically");

    SortAlphaAction(final Comparator<MObj> order) {
        super((app, data) -> {
            final List<MObj> sel = data.selection(), sorted = sel.stream().sorted(order).toList(), objs = data.objects();
            // Walks the objects in order and fills the k-th slot that holds a selected object with
            // the k-th sorted object. Unselected objects keep their places. For example, [C, x, A]
            // with C and A selected becomes [A, x, C].
            for (int i = 0, k = 0; i < objs.size(); i++) if (sel.contains(objs.get(i))) objs.set(i, sorted.get(k++));
        }, MObj.ANY);
    }
}
