package merlin.actions.geomops;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Removes the selected rooms under 0.01 m2 and rounds the others to the millimetre. */
public class CleanupRooms extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new CleanupRooms(), Intl.intl("&Clean Up Rooms"));

    private CleanupRooms() {
        super((app, data) -> {
            data.remove(data.selected(MObj.ROOM).filter(r -> r.w * r.d < 0.01).toList());
            data.selected(MObj.ROOM).forEach(r -> {
                r.x = Math.rint(r.x * 1000) / 1000;
                r.y = Math.rint(r.y * 1000) / 1000;
                r.z = Math.rint(r.z * 1000) / 1000;
                r.w = Math.rint(r.w * 1000) / 1000;
                r.d = Math.rint(r.d * 1000) / 1000;
                r.h = Math.rint(r.h * 1000) / 1000;
            });
        }, MObj.ROOM);
    }
}
