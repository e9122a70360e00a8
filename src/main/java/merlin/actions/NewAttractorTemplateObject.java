package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an attractor template; from the context menu it refers to the selected queues and rooms. */
public class NewAttractorTemplateObject extends AMerlinOp {
    public static final UIHook MENU_HOOK = new UIHook(new NewAttractorTemplateObject(), Intl.intl("New &Attractor Template"));
    public static final UIHook CONTEXT_HOOK = new UIHook(new NewAttractorTemplateObject(MObj.QUEUE, MObj.ROOM),
            Intl.intl("New &Attractor Template"));

    private NewAttractorTemplateObject(final String... types) {
        super((app, data) -> addReferring(data, MObj.ATTRACTOR_TEMPLATE, data.selected(types).toList()), types);
    }
}
