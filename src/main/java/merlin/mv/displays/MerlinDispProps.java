package merlin.mv.displays;

/**
 * Display choices of the model view.
 */
public final class MerlinDispProps {
    private MerlinDispProps() {}

    /**
     * What rooms are coloured by; stored by prefId.
     */
    public enum ColorRoomsBy {
        SET_COLOR(0);

        public final int prefId;

        ColorRoomsBy(final int prefId) {
            this.prefId = prefId;
        }
    }

    /**
     * What occupant targets are coloured by; stored by name.
     */
    public enum ColorOccTargetsBy {
        DEFAULT
    }
}
