/*
 * mkInfernoParam writes name.txt in dir as UTF-8 and returns that file. PARAMS fixes which
 * parameter lines are written and their order, and the values come from the model's params.
 */
package merlin.actions;

import java.io.*;
import java.util.*;

import merlin.*;
import merlin.data.*;

import thunderheadeng.util.*;

/** Writes the simulator's input: units, parameters, enabled rooms, doors, occupants and regions (metres), then scripts. */
public final class InfernoUtil {
    public static final TypedProp<Double> MAX_TIME = TypedProps.newProp("maxTime", 1000.0),
            TIME_STEP = TypedProps.newProp("timeStep", 0.25), SPEED = TypedProps.newProp("speed", 1.19);
    public static final List<TypedProp<Double>> PARAMS = List.of(MAX_TIME, TIME_STEP, SPEED);

    private InfernoUtil() {}

    /**
     * Strips the last extension: "a.b.pth" gives "a.b". A name with no dot, or whose only dot is
     * first such as ".pth", comes back unchanged.
     */
    public static String rootFn(final String name) {
        final int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static File mkInfernoParam(final MerlinApp app, final MerlinData data, final File dir, final String name,
            final boolean asA5) throws IOException {
        final File file = new File(dir, name + ".txt");
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("units " + data.getUnitSystem().getSystemName());
            out.println("format " + (asA5 ? "A5" : "A6"));
            // One line per parameter in PARAMS order (maxTime, timeStep, speed), each value looked
            // up in the model's params by its property.
            PARAMS.forEach(p -> out.println(p.key + " " + data.model.params.get(p)));
            for (final MObj o : data.objects()) {
                final String at = o.x + " " + o.y + " " + o.z, box = at + " " + o.w + " " + o.d;
                // Disabled objects and other kinds map to null and are skipped. Example: an
                // enabled room at 0 0 0 with w 4, d 5 and name R1 writes "room 0.0 0.0 0.0 4.0 5.0
                // R1". A door adds its ONEWAY property after the box, and an occupant writes only
                // its position.
                final String line = !o.enabled ? null : o.is(MObj.ROOM) ? "room " + box : o.is(MObj.OCCUPANT) ? "occupant " + at
                        : o.is(MObj.DOOR) ? "door " + box + " " + o.props.get(MObj.ONEWAY)
                        : o.is(MObj.MEASUREMENT_REGION) ? "region " + box : null;
                if (line != null) out.println(line + " " + o.name);
            }
            // The scripts text follows its keyword line as-is.
            out.println("scripts");
            out.println(data.model.scripts);
        }
        return file;
    }
}
