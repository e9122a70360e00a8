package merlin.actions.geomops;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Cuts each selected room in halves across its long side. */
public class SeparateGeom extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SeparateGeom(), Intl.intl("&Separate Rooms"));

    private SeparateGeom() {
        super(MObj.ROOM);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> halves = new ArrayList<>();
        for (final MObj room : targets(data)) {
            final MObj half = data.add(MObj.ROOM, room.name);
            half.copyFrom(room);
            if (room.w >= room.d) half.x += half.w = room.w /= 2;
            else half.y += half.d = room.d /= 2;
            halves.add(room);
            halves.add(half);
        }
        data.select(halves);
    }
}
