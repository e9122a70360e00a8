// Stand-in for the outside 3D renderer's preferences.
package thunderheadeng.scene3d.gui;

import thunderheadeng.util.*;

public final class RenderPrefs {
    public static final TypedProp<Double> PREF_ANISOTROPIC_FILTERING = TypedProps.newProp("Render.anisotropicFiltering", 4.0);

    private RenderPrefs() {}

    public static void loadSafeModeProps(final TeciProps props) {
        props.set(PREF_ANISOTROPIC_FILTERING, 1.0);
    }
}
