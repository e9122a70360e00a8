// Stand-in for the outside 3D renderer's preferences.
package thunderheadeng.scene3d.gui;

import thunderheadeng.util.TeciProps;
import thunderheadeng.util.TypedProp;
import thunderheadeng.util.TypedProps;

/**
 * Renderer preferences.
 */
public final class RenderPrefs {
    public static final TypedProp<Double> PREF_ANISOTROPIC_FILTERING = TypedProps.newProp(
            "Render.anisotropicFiltering", 4.0);

    private RenderPrefs() {}

    /**
     * Safe mode turns anisotropic filtering off.
     */
    public static void loadSafeModeProps(final TeciProps props) {
        props.set(PREF_ANISOTROPIC_FILTERING, 1.0);
    }
}
