package merlin.actions;

import java.util.*;

import merlin.data.*;

/** Sorts the selected objects by height, then name, among the places they hold. */
public class SortByFloor {
    /**
     * Lower z first; equal z falls back to name order.
     */
    public static final UIHook UI_HOOK = new UIHook(new SortAlphaAction(Comparator.comparingDouble((MObj o) -> o.z)
            .thenComparing(o -> o.name)), "Sort by &Floor");
}
