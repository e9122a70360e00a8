/*
 * Opens the licence activation dialog modally over the main frame, through the app data's ui call.
 */
package merlin.actions;

import common.*;
import merlin.gui.*;

/** Shows the licence activation dialog. */
public class License extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new License(), "&License...", 0);

    private License() {
        super((app, data) -> data.ui(() -> new ActivationDlg(app.getMainFrame(), PathfinderLM.getInstance()).doModal()));
    }
}
