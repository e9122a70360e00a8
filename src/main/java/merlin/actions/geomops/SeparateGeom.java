package merlin.actions.geomops;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Cuts each selected room in halves across its long side. */
public class SeparateGeom extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SeparateGeom(), Intl.intl("&Separate Rooms"));

    private SeparateGeom() {
        super((app, data) -> {
            final List<MObj> halves = new ArrayList<>();
            for (final MObj room : data.selected(MObj.ROOM).toList()) {
                final MObj half = data.add(MObj.ROOM, room.name);
                half.copyFrom(room);
                if (room.w >= room.d) {
                    room.w = half.w = room.w / 2;
                    half.x += room.w;
                } else {
                    room.d = half.d = room.d / 2;
                    half.y += room.d;
                }
                halves.addAll(List.of(room, half));
            }
            data.select(halves);
        }, MObj.ROOM);
    }
}
