package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds an attractor template; from the context menu it refers to the selected objects. */
public class NewAttractorTemplateObject extends NewQueueObject {
    public static final UIHook MENU_HOOK = new UIHook(new NewAttractorTemplateObject(), Intl.intl("New &Attractor Template")),
            CONTEXT_HOOK = new UIHook(new NewAttractorTemplateObject(MObj.QUEUE, MObj.ROOM), Intl.intl("New &Attractor Template"));

    private NewAttractorTemplateObject(final String... types) {
        super(MObj.ATTRACTOR_TEMPLATE, types);
    }
}
