package merlin.actions.geomops;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Replaces the selected rooms by one room over them all. */
public class MergeGeom extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new MergeGeom(MObj.ROOM), Intl.intl("&Merge Rooms"));

    public MergeGeom(final String type) {
        super((app, data) -> {
            final List<MObj> objs = data.selected(type).toList();
            cover(objs.get(0), objs);
            data.remove(objs.subList(1, objs.size()));
        }, type);
    }

    /** Makes the target's box the one around the objects. */
    public static void cover(final MObj target, final List<MObj> objs) {
        final double x = objs.stream().mapToDouble(o -> o.x).min().getAsDouble(), y = objs.stream().mapToDouble(o -> o.y).min().getAsDouble();
        final double z = objs.stream().mapToDouble(o -> o.z).min().getAsDouble();
        target.w = objs.stream().mapToDouble(o -> o.x + o.w).max().getAsDouble() - x;
        target.d = objs.stream().mapToDouble(o -> o.y + o.d).max().getAsDouble() - y;
        target.h = objs.stream().mapToDouble(o -> o.z + o.h).max().getAsDouble() - z;
        target.x = x;
        target.y = y;
        target.z = z;
    }
}
