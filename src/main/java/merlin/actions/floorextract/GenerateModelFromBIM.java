package merlin.actions.floorextract;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Builds floors and rooms from imported geometry: a floor for each bottom height, a room for each flat object. */
public class GenerateModelFromBIM extends AMerlinOp {
    public static final UIHook UI_HOOK_GLOBAL = new UIHook(new GenerateModelFromBIM(), Intl.intl("Generate Model from &BIM"));
    public static final UIHook UI_HOOK_CONTEXT = new UIHook(new GenerateModelFromBIM(MObj.IMPORTED),
            Intl.intl("Generate Model from &BIM"));

    private static final double FLAT = 0.5;

    private GenerateModelFromBIM(final String... types) {
        super(types);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> source = targets(data).isEmpty() ? data.all(MObj.IMPORTED).toList() : targets(data);
        final Map<Double, MObj> floors = new TreeMap<>();
        for (final MObj o : source) {
            if (o.h > FLAT) continue;
            final MObj room = data.add(MObj.ROOM, o.name);
            room.copyFrom(o);
            room.refs.clear();
            room.h = 0;
            room.parent = floors.computeIfAbsent(o.z, z -> {
                final MObj floor = data.add(MObj.FLOOR, Intl.intl("Floor"));
                floor.z = z;
                return floor;
            });
        }
    }
}
