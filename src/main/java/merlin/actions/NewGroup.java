package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a group; from the context menu, the selected objects go into it. */
public class NewGroup extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewGroup(false), Intl.intl("New &Group"));
    public static final UIHook CONTEXT_HOOK = new UIHook(new NewGroup(true), Intl.intl("New &Group"));

    private NewGroup(final boolean context) {
        super((app, data) -> {
            final List<MObj> sel = context ? data.selection() : List.of();
            final MObj group = data.add(MObj.GROUP, Intl.intl("Group"));
            if (!sel.isEmpty()) group.parent = sel.get(0).parent;
            sel.forEach(o -> o.parent = group);
            data.select(List.of(group));
        }, context ? new String[]{MObj.ANY} : new String[0]);
    }
}
