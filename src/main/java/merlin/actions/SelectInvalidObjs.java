package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects the objects with critical or with moderate errors. */
public class SelectInvalidObjs {
    public static final UIHook CRITICAL_HOOK = hook(true, Intl.intl("Select Objects with &Critical Errors"));
    public static final UIHook MODERATE_HOOK = hook(false, Intl.intl("Select Objects with &Moderate Errors"));

    private static UIHook hook(final boolean critical, final String label) {
        return new UIHook(new Show(sel -> (app, data) -> data.select(app.getErrors().get(critical))) {
            @Override
            public boolean isEnabled(final MerlinData data) {
                return MerlinApp.getGlobalErrors().map(e -> !e.get(critical).isEmpty()).orElse(false);
            }
        }, label, 0);
    }
}
