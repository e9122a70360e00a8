package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Sorts the selected objects by height, then name, among the places they hold. */
public class SortByFloor extends SortAlphaAction {
    public static final UIHook UI_HOOK = new UIHook(new SortByFloor(), Intl.intl("Sort by &Floor"));

    private SortByFloor() {
        super(Comparator.comparingDouble((MObj o) -> o.z).thenComparing(o -> o.name));
    }
}
