package merlin.mv.displays;

/** Display choices of the model view. */
public interface MerlinDispProps {
    enum ColorRoomsBy {
        SET_COLOR;

        /**
         * The stored preference id is the ordinal, so reordering the constants changes what saved
         * ids mean.
         */
        public final int prefId = ordinal();
    }

    enum ColorOccTargetsBy {
        DEFAULT
    }
}
