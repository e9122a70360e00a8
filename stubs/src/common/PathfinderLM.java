// Stand-in for the licence manager; it always refuses.
package common;

import thunderheadeng.util.*;

public final class PathfinderLM {
    private static final PathfinderLM INSTANCE = new PathfinderLM();

    private volatile String d_description = "No licence has been looked for.";

    private PathfinderLM() {}

    public static PathfinderLM getInstance() {
        return INSTANCE;
    }

    public boolean startFromPrefs(final TeciProps prefs, final TypedProp<String> dirProp, final TypedProp<String> serverProp) {
        this.d_description = String.format("No licence found (licence folder: %s, licence server: %s).", prefs.getString(dirProp),
                prefs.getString(serverProp));
        return false;
    }

    public boolean isAuthorized() {
        return false;
    }

    public String getDescription() {
        return this.d_description;
    }

    public void closeLM() {
        this.d_description = "The licence manager is closed.";
    }

    public int getDaysLeft() {
        return -1;
    }

    public String getVersion() {
        return "2024.2.1224";
    }
}
