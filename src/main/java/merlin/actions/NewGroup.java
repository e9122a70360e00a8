package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a group; from the context menu, the selected objects go into it. */
public class NewGroup extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewGroup(), Intl.intl("New &Group")),
            CONTEXT_HOOK = new UIHook(new NewGroup(MObj.ANY), Intl.intl("New &Group"));

    private NewGroup(final String... types) {
        super(types);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> sel = targets(data);
        final MObj group = data.add(MObj.GROUP, Intl.intl("Group"));
        if (!sel.isEmpty()) group.parent = sel.get(0).parent;
        sel.forEach(o -> o.parent = group);
        data.select(List.of(group));
    }
}
