// Stand-in for JScience units (not served).
package org.jscience.physics.units;

public final class NonSI {
    public static final Unit MINUTE = new Unit(60);

    private NonSI() {}
}
