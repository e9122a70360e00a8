/*
 * Reads an int format version and then a serialized Model, reporting progress to the listener
 * before and after. When the version is below 104, the DecisionMaker decides whether the model's
 * parameters are cleared.
 */
package merlin.io;

import java.io.*;
import java.util.function.*;

import merlin.data.*;

/** Reads a PTH model file: a format version, then the model. */
public class MerlinOIS extends ObjectInputStream {
    public static final int VERSION = 104;

    public interface ProgressListener {
        void progress(int percentDone, String msg);
    }

    public static class DecisionMaker {
        /**
         * Defaults to clearing the parameters of older files.
         */
        public BooleanSupplier pre104UseNewDefaults = () -> true;
    }

    private final String d_path;
    private final ProgressListener d_listener;

    public MerlinOIS(final InputStream in, final boolean isLibrary, final String path, final ProgressListener listener)
            throws IOException {
        super(in);
        this.d_path = path;
        this.d_listener = listener;
    }

    /**
     * The stream must be positioned at the version int. The listener is called unconditionally, so
     * it must not be null.
     */
    public MerlinData.Model readModel(final DecisionMaker dm) throws IOException, ClassNotFoundException {
        final int version = readInt();
        this.d_listener.progress(0, "Reading " + this.d_path);
        final MerlinData.Model model = (MerlinData.Model) readObject();
        // Emptying params lets the current defaults apply in place of values saved by older
        // formats.
        if (version < 104 && dm.pre104UseNewDefaults.getAsBoolean()) model.params.clear();
        this.d_listener.progress(100, "Read " + this.d_path);
        return model;
    }
}
