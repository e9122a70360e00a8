package merlin.actions.floorextract;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Builds floors and rooms from imported geometry: a floor for each bottom height, a room for each flat object (at most 0.5 m high). */
public class GenerateModelFromBIM extends AMerlinOp {
    public static final UIHook UI_HOOK_GLOBAL = new UIHook(new GenerateModelFromBIM(), Intl.intl("Generate Model from &BIM"));
    public static final UIHook UI_HOOK_CONTEXT = new UIHook(new GenerateModelFromBIM(MObj.IMPORTED), Intl.intl("Generate Model from &BIM"));

    private GenerateModelFromBIM(final String... types) {
        super((app, data) -> {
            final Map<Double, MObj> floors = new HashMap<>();
            for (final MObj o : (types.length > 0 ? data.selected(MObj.IMPORTED) : data.all(MObj.IMPORTED)).filter(o -> o.h <= 0.5).toList()) {
                final MObj room = data.add(MObj.ROOM, o.name);
                room.copyFrom(o);
                room.refs.clear();
                room.parent = floors.computeIfAbsent(o.z, z -> {
                    final MObj floor = data.add(MObj.FLOOR, Intl.intl("Floor"));
                    floor.z = z;
                    return floor;
                });
            }
        }, types);
    }
}
