package merlin;

import java.util.*;
import java.util.function.*;

import common.*;

/** The lines a crash report adds: Java, the system, the model file and the licence. */
public enum AdditionalLogParams implements Supplier<List<String>> {
    INSTANCE;

    @Override
    public List<String> get() {
        // When no app exists yet, the model line reads "Model: null" instead of failing, so a
        // report can be built at any point.
        return List.of("Java: " + System.getProperty("java.version") + " " + System.getProperty("java.vendor"),
                "OS: " + System.getProperty("os.name") + " " + System.getProperty("os.version") + " " + System.getProperty("os.arch"),
                "Model: " + MerlinApp.getAppOpt().map(app -> app.getData().filename).orElse(null),
                "Licence: " + PathfinderLM.getInstance().getDescription());
    }
}
