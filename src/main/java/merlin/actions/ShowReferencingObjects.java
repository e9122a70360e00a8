package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Lists the objects that refer to a selected object. */
public class ShowReferencingObjects extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ShowReferencingObjects(), "Show Referencing Objects", 0);

    private ShowReferencingObjects() {
        // Reports names via MObj.toString instead of selecting; an empty result shows as [].
        super((app, data) -> message(app, Intl.intl("Referencing objects: ") + SelectReferencing.referencing(data, MObj.ANY)), MObj.ANY);
    }
}
