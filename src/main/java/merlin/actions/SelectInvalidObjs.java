/*
 * Two hooks share one class. The boolean is passed straight to getErrors().get, so it picks
 * whether the critical list or the moderate list becomes the selection.
 */
package merlin.actions;

/** Selects the objects with critical or with moderate errors. */
public class SelectInvalidObjs extends AMerlinOp {
    public static final UIHook CRITICAL_HOOK = new UIHook(new SelectInvalidObjs(true), "Select Objects with &Critical Errors", 0);
    public static final UIHook MODERATE_HOOK = new UIHook(new SelectInvalidObjs(false), "Select Objects with &Moderate Errors", 0);

    private SelectInvalidObjs(final boolean critical) {
        super((app, data) -> data.select(app.getErrors().get(critical)));
    }
}
