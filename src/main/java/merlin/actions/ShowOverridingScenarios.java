/*
 * Shows a message listing the scenarios whose refs contain a selected object. The list prints in
 * bracketed form, with each scenario shown by its name.
 */
package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Lists the scenarios that override a selected object. */
public class ShowOverridingScenarios extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ShowOverridingScenarios(), "Show Overriding Scenarios", 0);

    private ShowOverridingScenarios() {
        super((app, data) -> message(app, Intl.intl("Overriding scenarios: ") + SelectReferencing.referencing(data, MObj.SCENARIO)), MObj.ANY);
    }
}
