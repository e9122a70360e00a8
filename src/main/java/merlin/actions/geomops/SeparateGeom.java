package merlin.actions.geomops;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Cuts each selected room in halves across its long side. */
public class SeparateGeom {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> {
        final List<MObj> halves = new ArrayList<>();
        for (final MObj room : sel) {
            final MObj half = data.add(MObj.ROOM, room.name);
            half.copyFrom(room);
            if (room.w >= room.d) half.x += half.w = room.w /= 2;
            else half.y += half.d = room.d /= 2;
            halves.add(room);
            halves.add(half);
        }
        data.select(halves);
    }, MObj.ROOM), Intl.intl("&Separate Rooms"));
}
