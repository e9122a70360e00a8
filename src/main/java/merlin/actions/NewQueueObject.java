package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds a queue; from the context menu it refers to the selected objects. */
public class NewQueueObject extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewQueueObject(), Intl.intl("New &Queue"));
    public static final UIHook CONTEXT_HOOK = new UIHook(new NewQueueObject(MObj.ROOM, MObj.DOOR), Intl.intl("New &Queue"));

    private NewQueueObject(final String... types) {
        super(types);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        addReferring(data, MObj.QUEUE);
    }
}
