package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Lists the scenarios that override a selected object. */
public class ShowOverridingScenarios {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> AMerlinOp.message(app,
            Intl.intl("Overriding scenarios: ") + SelectReferencing.referencing(sel, data, MObj.SCENARIO)), MObj.ANY),
            Intl.intl("Show Overriding Scenarios"), 0);
}
