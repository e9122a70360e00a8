package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Writes the rooms and doors as text: type, name, corner and sizes in metres. */
public class WriteMesh extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new WriteMesh(), Intl.intl("Write &Mesh..."), 0);

    private WriteMesh() {}

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final StringBuilder out = new StringBuilder();
        data.all(MObj.ANY).filter(o -> o.is(MObj.ROOM, MObj.DOOR)).forEach(o -> out.append(String.join("\t", o.type,
                o.name, "" + o.x, "" + o.y, "" + o.z, "" + o.w, "" + o.d, "" + o.h)).append('\n'));
        saveText(app, out.toString());
    }
}
