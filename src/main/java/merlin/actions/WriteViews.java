package merlin.actions;

import java.util.stream.*;

import merlin.data.*;

/** Writes the views and their cameras as text: name, centre x and y in metres, pixels a metre. */
public class WriteViews extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new WriteViews(), "Write Vie&ws...", 0);

    private WriteViews() {
        // Tab-separated name, x, y, w per view, each line ending in a newline.
        super((app, data) -> saveText(app, data.all(MObj.VIEW).map(o -> o.name + "\t" + o.x + "\t" + o.y + "\t" + o.w + "\n")
                .collect(Collectors.joining())));
    }
}
