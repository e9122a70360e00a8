package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects the objects with critical or with moderate errors. */
public class SelectInvalidObjs extends AMerlinOp {
    public static final UIHook CRITICAL_HOOK = new UIHook(new SelectInvalidObjs(true),
            Intl.intl("Select Objects with &Critical Errors"), 0);
    public static final UIHook MODERATE_HOOK = new UIHook(new SelectInvalidObjs(false),
            Intl.intl("Select Objects with &Moderate Errors"), 0);

    private final boolean d_critical;

    private SelectInvalidObjs(final boolean critical) {
        this.d_critical = critical;
    }

    @Override
    public boolean isEnabled(final MerlinData data) {
        return MerlinApp.getGlobalErrors().map(e -> !e.get(this.d_critical).isEmpty()).orElse(false);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        data.select(app.getErrors().get(this.d_critical));
    }
}
