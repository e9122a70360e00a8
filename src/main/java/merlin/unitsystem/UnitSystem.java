package merlin.unitsystem;

/** A system of units, known by its name. */
public class UnitSystem {
    private final String d_name;

    /**
     * Only subclasses create systems; name is what getSystemName() returns.
     */
    protected UnitSystem(final String name) {
        this.d_name = name;
    }

    public String getSystemName() {
        return this.d_name;
    }
}
