package merlin;

/** Looks up the text shown to the user; the program's texts are English. */
public final class Intl {
    private Intl() {}

    /**
     * Returns the text as given; every text the user sees passes through here.
     */
    public static String intl(final String text) {
        return text;
    }
}
