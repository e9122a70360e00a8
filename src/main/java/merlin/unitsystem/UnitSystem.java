package merlin.unitsystem;

/** A system of units: its name and the unit that lengths are shown in. */
public class UnitSystem {
    private final String d_name, d_lengthUnit;
    private final double d_perMetre;

    protected UnitSystem(final String name, final String lengthUnit, final double perMetre) {
        this.d_name = name;
        this.d_lengthUnit = lengthUnit;
        this.d_perMetre = perMetre;
    }

    public String getSystemName() {
        return this.d_name;
    }

    public String getLengthUnit() {
        return this.d_lengthUnit;
    }

    public double toDisplay(final double metres) {
        return metres * this.d_perMetre;
    }

    public double fromDisplay(final double length) {
        return length / this.d_perMetre;
    }
}
