/*
 * A serializable record of one model object. It holds a type string, a name, a parent link, a box
 * given by its corner x, y, z and sizes w, d, h, appearance and flag fields, references and a
 * typed property bag. The helpers test type with a wildcard, walk ancestry through the parent
 * chain, and compare rectangles in x and y only, ignoring z and h.
 */
package merlin.data;

import java.awt.*;
import java.io.*;
import java.util.*;
import java.util.List;

import thunderheadeng.util.*;

/** One model object (floor, room, door, occupant...) told apart by its type; its box is a corner and sizes. */
public class MObj implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ANY is a wildcard that is() treats as matching every type. It is not a real object type.
     */
    public static final String ANY = "*", FLOOR = "Floor", ROOM = "Room", DOOR = "Door", ELEVATOR = "Elevator",
            BLOCKAGE = "Blockage", IMPORTED = "Imported Geometry", BG_IMAGE = "Background Image", OCCUPANT = "Occupant",
            OCC_SOURCE = "Occupant Source", OCC_TARGET = "Occupant Target", OCC_GROUP = "Occupant Group", GROUP = "Group",
            VIEW = "View", BEHAVIOR = "Behavior", QUEUE = "Queue", SERVICE_POINT = "Service Point", PATH = "Path",
            NODE = "Node", ATTRACTOR_TEMPLATE = "Attractor Template", PROFILE = "Profile", VEHICLE_SHAPE = "Vehicle Shape",
            ASSISTED_EVAC_TEAM = "Assisted Evacuation Team", OCCGROUP_TYPE = "Occupant Group Type", SCENARIO = "Scenario",
            MEASUREMENT_REGION = "Measurement Region", MATERIAL = "Material", ANIMATION = "Animation";

    /**
     * Typed properties with defaults, read through props.get, for example by the custom-occupant
     * and tag commands.
     */
    public static final TypedProp<Boolean> ONEWAY = TypedProps.newProp("oneway", false),
            CUSTOM = TypedProps.newProp("custom", false), UV = TypedProps.newProp("uv", false);
    public static final TypedProp<String> TAGS = TypedProps.newProp("tags", "");

    public String type, name;
    public MObj parent;
    public double x, y, z, w, d, h, angle;
    public Color color;
    public String material;
    public boolean visible = true, enabled = true, ignored;
    public long seed;
    /**
     * This is final, so copyFrom can only append to it.
     */
    public final List<MObj> refs = new ArrayList<>();
    public final TeciProps props = new TeciProps();

    public MObj(final String type, final String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * True if any argument is ANY or equals this type. With no arguments it returns false.
     */
    public boolean is(final String... types) {
        return Arrays.stream(types).anyMatch(t -> t.equals(ANY) || t.equals(this.type));
    }

    public boolean isUnder(final MObj other) {
        // Starts at the parent, so an object is never under itself. The parent chain must end in
        // null, or this loop never returns.
        for (MObj p = this.parent; p != null; p = p.parent) if (p == other) return true;
        return false;
    }

    public void copyFrom(final MObj o) {
        // Copies everything except type and name, including the parent link.
        this.parent = o.parent;
        this.x = o.x;
        this.y = o.y;
        this.z = o.z;
        this.w = o.w;
        this.d = o.d;
        this.h = o.h;
        this.angle = o.angle;
        this.color = o.color;
        this.material = o.material;
        this.visible = o.visible;
        this.enabled = o.enabled;
        this.ignored = o.ignored;
        this.seed = o.seed;
        // Appends rather than replaces, so refs the target already held are kept.
        this.refs.addAll(o.refs);
        this.props.putAll(o.props);
    }

    public boolean contains(final double px, final double py) {
        // A closed rectangle, so points on an edge count as inside.
        return px >= this.x && px <= this.x + this.w && py >= this.y && py <= this.y + this.d;
    }

    public boolean overlaps(final MObj o) {
        // Strict comparisons: boxes covering 0 to 2 and 2 to 4 on x do not overlap, because 2 < 2
        // is false.
        return this.x < o.x + o.w && o.x < this.x + this.w && this.y < o.y + o.d && o.y < this.y + this.d;
    }

    public boolean touches(final MObj o) {
        // Non-strict comparisons: the same 0 to 2 and 2 to 4 boxes do touch, because 2 <= 2 is
        // true.
        return this.x <= o.x + o.w && o.x <= this.x + this.w && this.y <= o.y + o.d && o.y <= this.y + this.d;
    }

    @Override
    public String toString() {
        // The name is what appears in the listing messages.
        return this.name;
    }
}
