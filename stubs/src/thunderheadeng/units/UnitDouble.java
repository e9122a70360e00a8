// Stand-in for the outside quantities with units.
package thunderheadeng.units;

import org.jscience.physics.units.*;

public class UnitDouble {
    private final double d_value;
    private final Unit d_unit;

    public UnitDouble(final double value, final Unit unit) {
        this.d_value = value;
        this.d_unit = unit;
    }

    public double getValue(final Unit unit) {
        return this.d_value * this.d_unit.toSI / unit.toSI;
    }
}
