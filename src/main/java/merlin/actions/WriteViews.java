package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Writes the views and their cameras as text: name, centre x and y in metres, pixels a metre. */
public class WriteViews extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new WriteViews(), Intl.intl("Write Vie&ws..."), 0);

    private WriteViews() {}

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final StringBuilder out = new StringBuilder();
        data.all(MObj.VIEW).forEach(o -> out.append(o.name + "\t" + o.x + "\t" + o.y + "\t" + o.w + "\n"));
        saveText(app, out.toString());
    }
}
