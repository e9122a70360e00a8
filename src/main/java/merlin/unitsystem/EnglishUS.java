package merlin.unitsystem;

/** The English system: lengths in feet. */
public final class EnglishUS extends UnitSystem {
    /**
     * The single shared instance; the constructor is private.
     */
    private static final EnglishUS INSTANCE = new EnglishUS();

    private EnglishUS() {
        super("English");
    }

    public static EnglishUS getInstance() {
        return INSTANCE;
    }
}
