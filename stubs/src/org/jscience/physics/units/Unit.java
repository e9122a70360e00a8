// Stand-in for JScience units (not served).
package org.jscience.physics.units;

/** A unit, known by its factor to the SI unit of its quantity. */
public class Unit {
    public final double toSI;

    public Unit(final double toSI) {
        this.toSI = toSI;
    }
}
