/*
 * Turns imported objects at most 0.5 high into rooms, copying each one's box and fields. Each room
 * is placed under a floor made once for each distinct bottom height z. The context hook works on
 * the selected imported objects, and the global hook on all of them.
 */
package merlin.actions.floorextract;

import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Makes a floor for each bottom height and a room for each flat (at most 0.5 m high) imported object. */
public class GenerateModelFromBIM extends AMerlinOp {
    public static final UIHook UI_HOOK_GLOBAL = new UIHook(new GenerateModelFromBIM(), "Generate Model from &BIM");
    public static final UIHook UI_HOOK_CONTEXT = new UIHook(new GenerateModelFromBIM(MObj.IMPORTED), "Generate Model from &BIM");

    private GenerateModelFromBIM(final String... types) {
        super((app, data) -> {
            // The keys are exact doubles, so z values of 3.0 and 3.0000001 produce two separate
            // floors.
            final Map<Double, MObj> floors = new HashMap<>();
            (types.length > 0 ? data.selected(types) : data.all(MObj.IMPORTED)).filter(o -> o.h <= 0.5).forEach(o -> {
                final MObj room = data.add(MObj.ROOM, o.name);
                room.copyFrom(o);
                // copyFrom has just set the imported object's parent, and this line replaces it
                // with the floor for that height.
                room.parent = floors.computeIfAbsent(o.z, z -> data.add(MObj.FLOOR, Intl.intl("Floor")));
                // Every room on a floor sets the same z, so repeating it does no harm.
                room.parent.z = o.z;
            });
        }, types);
    }
}
