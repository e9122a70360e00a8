package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Lists the objects that refer to a selected object. */
public class ShowReferencingObjects {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> AMerlinOp.message(app,
            Intl.intl("Referencing objects: ") + SelectReferencing.referencing(sel, data, MObj.ANY)), MObj.ANY),
            Intl.intl("Show Referencing Objects"), 0);
}
