package merlin.actions;

import java.util.stream.*;

import merlin.*;
import merlin.data.*;

/** Writes the rooms and doors as text: type, name, corner and sizes in metres. */
public class WriteMesh {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> AMerlinOp.saveText(app, data.all(MObj.ANY)
            .filter(o -> o.is(MObj.ROOM, MObj.DOOR)).map(o -> String.join("\t", o.type, o.name, "" + o.x, "" + o.y, "" + o.z,
                    "" + o.w, "" + o.d, "" + o.h) + "\n").collect(Collectors.joining())), Intl.intl("Write &Mesh..."), 0);
}
