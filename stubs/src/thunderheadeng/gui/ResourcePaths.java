// Stand-in for the outside resource folders.
package thunderheadeng.gui;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

public class ResourcePaths {
    private final Application d_app;
    private final List<File> d_dirs = new CopyOnWriteArrayList<>();

    public ResourcePaths(final Application app, final String... dirs) {
        this.d_app = app;
        for (final String dir : dirs) addDir(dir);
    }

    public void addDir(final String dir) {
        this.d_dirs.add(new File(this.d_app.getInstallDir(), dir));
    }

    public List<File> getDirs() {
        return this.d_dirs;
    }
}
