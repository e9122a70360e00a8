package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds a queue; from the context menu it refers to the selected objects. */
public class NewQueueObject extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewQueueObject(MObj.QUEUE), Intl.intl("New &Queue")),
            CONTEXT_HOOK = new UIHook(new NewQueueObject(MObj.QUEUE, MObj.ROOM, MObj.DOOR), Intl.intl("New &Queue"));

    private final String d_type;

    NewQueueObject(final String type, final String... types) {
        super(types);
        this.d_type = type;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        addReferring(data, this.d_type);
    }
}
