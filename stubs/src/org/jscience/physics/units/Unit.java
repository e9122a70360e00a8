// Stand-in for JScience units (not served).
package org.jscience.physics.units;

public class Unit {
    public final double toSI;

    public Unit(final double toSI) {
        this.toSI = toSI;
    }
}
