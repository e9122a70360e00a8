package merlin.mv;

import java.awt.*;
import java.util.*;

import merlin.data.*;

import thunderheadeng.util.*;

/** The colour each type of object is drawn in, kept in the preferences as "Color.&lt;type&gt;". */
public class MerlinColors {
    private final Map<String, Color> d_colors = new HashMap<>(Map.of(MObj.ROOM, new Color(0xb4c8e6), MObj.DOOR,
            new Color(0x2e9e4a), MObj.OCCUPANT, new Color(0xd03030), MObj.BLOCKAGE, new Color(0x707070), MObj.IMPORTED,
            new Color(0xc8b496), MObj.OCC_TARGET, new Color(0xe0a000), MObj.MEASUREMENT_REGION, new Color(0x8050c0),
            MObj.ELEVATOR, new Color(0x40a0a0)));

    public Color get(final String type) {
        return this.d_colors.getOrDefault(type, Color.GRAY);
    }

    public void load(final TeciProps props) {
        props.stringPropertyNames().stream().filter(k -> k.startsWith("Color."))
                .forEach(k -> this.d_colors.put(k.substring(6), Color.decode(props.getProperty(k))));
    }

    public void store(final TeciProps props) {
        this.d_colors.forEach((type, c) -> props.setProperty("Color." + type, String.format("#%06x", c.getRGB() & 0xffffff)));
    }
}
