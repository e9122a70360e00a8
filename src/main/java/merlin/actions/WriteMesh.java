package merlin.actions;

import java.util.stream.*;

import merlin.data.*;

/** Writes the rooms and doors as text: type, name, corner and sizes in metres. */
public class WriteMesh extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new WriteMesh(), "Write &Mesh...", 0);

    private WriteMesh() {
        // One tab-separated line per room or door: type, name, x, y, z, w, d, h.
        super((app, data) -> saveText(app, data.all(MObj.ANY).filter(o -> o.is(MObj.ROOM, MObj.DOOR))
                .map(o -> String.join("\t", o.type, o.name, "" + o.x, "" + o.y, "" + o.z, "" + o.w, "" + o.d, "" + o.h) + "\n")
                .collect(Collectors.joining())));
    }
}
