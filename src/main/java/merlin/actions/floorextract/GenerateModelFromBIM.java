package merlin.actions.floorextract;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Builds from imported geometry a floor for each bottom height and a room for each flat (up to 0.5 m) object. */
public class GenerateModelFromBIM {
    public static final UIHook UI_HOOK_GLOBAL = hook();
    public static final UIHook UI_HOOK_CONTEXT = hook(MObj.IMPORTED);

    private static UIHook hook(final String... types) {
        return new UIHook(new Show(sel -> (app, data) -> {
            final Map<Double, MObj> floors = new HashMap<>();
            (sel.isEmpty() ? data.all(MObj.IMPORTED) : sel.stream()).filter(o -> !(o.h > 0.5)).forEach(o -> {
                final MObj room = data.add(MObj.ROOM, o.name);
                room.copyFrom(o);
                room.refs.clear();
                room.h = 0;
                room.parent = floors.computeIfAbsent(o.z, z -> {
                    final MObj floor = data.add(MObj.FLOOR, Intl.intl("Floor"));
                    floor.z = z;
                    return floor;
                });
            });
        }, types), Intl.intl("Generate Model from &BIM"));
    }
}
