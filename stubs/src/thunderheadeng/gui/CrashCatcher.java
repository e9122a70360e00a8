// Stand-in for the outside crash reporter.
package thunderheadeng.gui;

import java.io.*;
import java.util.*;
import java.util.function.*;

public final class CrashCatcher {
    private CrashCatcher() {}

    public static void install(final String app, final String version, final Consumer<File> handler,
            final Supplier<List<String>> logParams, final int maxReports) {
        final File dir = new File(Application.getAppDir(app), "crash");
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            error.printStackTrace();
            dir.mkdirs();
            final File report = new File(dir, "crash-" + System.currentTimeMillis() + "-" + thread.getId() + ".txt");
            try (PrintWriter out = new PrintWriter(report, "UTF-8")) {
                out.println(app + " " + version);
                error.printStackTrace(out);
                logParams.get().forEach(out::println);
            } catch (final IOException e) {
                e.printStackTrace();
                return;
            }
            final File[] reports = dir.listFiles((d, n) -> n.startsWith("crash-"));
            Arrays.sort(reports, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
            for (int i = 0; i < reports.length - maxReports; i++) reports[i].delete();
            handler.accept(report);
        });
    }
}
