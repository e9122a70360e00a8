/*
 * Puts a new floor 3 above the highest floor's z, or at 0 when there is none, and selects it.
 * Example: floors at 0 and 3 give 6.
 */
package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a floor 3 m above the top one. */
public class NewFloor extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new NewFloor(), "New &Floor");

    private NewFloor() {
        super((app, data) -> {
            final double z = data.all(MObj.FLOOR).mapToDouble(o -> o.z + 3).max().orElse(0);
            final MObj floor = data.add(MObj.FLOOR, Intl.intl("Floor"));
            floor.z = z;
            data.select(List.of(floor));
        });
    }
}
