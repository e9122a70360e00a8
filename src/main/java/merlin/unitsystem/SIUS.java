package merlin.unitsystem;

/** The SI system: lengths in metres. */
public final class SIUS extends UnitSystem {
    /**
     * The single shared instance; the constructor is private.
     */
    private static final SIUS INSTANCE = new SIUS();

    private SIUS() {
        super("SI");
    }

    public static SIUS getInstance() {
        return INSTANCE;
    }
}
