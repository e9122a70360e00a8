package merlin.mv.displays;

/**
 * Display choices of the model view.
 */
public final class MerlinDispProps {
    private MerlinDispProps() {}

    public enum ColorRoomsBy {
        SET_COLOR(0);

        public final int prefId;

        ColorRoomsBy(final int prefId) {
            this.prefId = prefId;
        }
    }

    public enum ColorOccTargetsBy {
        DEFAULT
    }
}
