package merlin.actions;

import merlin.*;
import merlin.data.*;

/** A command on the model, run on the worker thread. */
public interface MerlinOp {
    void run(MerlinApp app, MerlinData data);

    /**
     * Enabled by default; AMerlinOp narrows this to its selected types.
     */
    default boolean isEnabled(final MerlinData data) {
        return true;
    }
}
