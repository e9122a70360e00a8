/*
 * Maps object types to drawing colours, with built-in defaults and gray for any type not listed.
 * load reads every preference key that starts with "Color." and store writes every known colour
 * back the same way.
 */
package merlin.mv;

import java.awt.*;
import java.util.*;

import merlin.data.*;

import thunderheadeng.util.*;

/** The colour each type of object is drawn in, kept in the preferences as "Color.&lt;type&gt;". */
public class MerlinColors {
    private final Map<String, Color> d_colors = new HashMap<>(Map.of(MObj.ROOM, Color.CYAN, MObj.DOOR, Color.GREEN, MObj.OCCUPANT,
            Color.RED, MObj.IMPORTED, Color.ORANGE));

    public Color get(final String type) {
        return this.d_colors.getOrDefault(type, Color.GRAY);
    }

    public void load(final TeciProps props) {
        // substring(6) removes the six characters of "Color.", so "Color.Room" sets the colour for
        // type "Room"; the value goes through Color.decode.
        props.stringPropertyNames().stream().filter(k -> k.startsWith("Color."))
                .forEach(k -> this.d_colors.put(k.substring(6), Color.decode(props.getProperty(k))));
    }

    public void store(final TeciProps props) {
        // The mask drops alpha and %06x pads to six digits, so CYAN is stored as "#00ffff".
        this.d_colors.forEach((type, c) -> props.setProperty("Color." + type, String.format("#%06x", c.getRGB() & 0xffffff)));
    }
}
