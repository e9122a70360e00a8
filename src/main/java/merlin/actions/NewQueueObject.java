package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds a queue; from the context menu it refers to the selected rooms and doors. */
public class NewQueueObject extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewQueueObject(), Intl.intl("New &Queue"));
    public static final UIHook CONTEXT_HOOK = new UIHook(new NewQueueObject(MObj.ROOM, MObj.DOOR), Intl.intl("New &Queue"));

    private NewQueueObject(final String... types) {
        super((app, data) -> addReferring(data, MObj.QUEUE, data.selected(types).toList()), types);
    }
}
