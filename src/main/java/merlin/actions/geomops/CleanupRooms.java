package merlin.actions.geomops;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Removes the selected rooms under 0.01 m2 and rounds the others to the millimetre. */
public class CleanupRooms {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> {
        data.remove(sel.stream().filter(r -> r.w * r.d < 0.01).toList());
        data.selected(MObj.ROOM).forEach(r -> {
            r.x = mm(r.x);
            r.y = mm(r.y);
            r.z = mm(r.z);
            r.w = mm(r.w);
            r.d = mm(r.d);
            r.h = mm(r.h);
        });
    }, MObj.ROOM), Intl.intl("&Clean Up Rooms"));

    private static double mm(final double v) {
        return Math.rint(v * 1000) / 1000;
    }
}
