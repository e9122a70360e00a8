package merlin.actions;

import java.util.concurrent.*;

import common.*;
import merlin.gui.*;

import thunderheadeng.util.*;

/** Looks up the latest version and says whether it is newer. */
public class CheckForUpdatesAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new CheckForUpdatesAction(), "Check for &Updates...", 0);

    private CheckForUpdatesAction() {
        // The version lookup runs in the common fork-join pool; the dialog is built on the UI
        // thread and receives the pending future.
        super((app, data) -> data.ui(() -> new CheckForUpdatesDlg(app, false,
                CompletableFuture.supplyAsync(VersionUtil.getVersionSupplier(PathfinderLM.getInstance())))));
    }
}
