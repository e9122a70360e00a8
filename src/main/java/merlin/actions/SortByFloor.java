package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Sorts the selected objects by height, then name, among the places they hold. */
public class SortByFloor {
    public static final UIHook UI_HOOK = SortAlphaAction.hook(Comparator.comparingDouble((MObj o) -> o.z)
            .thenComparing(o -> o.name), Intl.intl("Sort by &Floor"));
}
