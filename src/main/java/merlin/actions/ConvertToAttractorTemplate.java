package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Turns the selected queues into attractor templates. */
public class ConvertToAttractorTemplate extends AMerlinOp {
    public static final UIHook CONTEXT_HOOK = new UIHook(new ConvertToAttractorTemplate(), Intl.intl("Convert to Attractor &Template"));

    private ConvertToAttractorTemplate() {
        super((app, data) -> data.selected(MObj.QUEUE).forEach(o -> o.type = MObj.ATTRACTOR_TEMPLATE), MObj.QUEUE);
    }
}
