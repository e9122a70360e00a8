// Stand-in for the outside update check: the server is latest-version.txt in the install folder.
package thunderheadeng.util;

import java.io.*;
import java.nio.file.*;
import java.util.function.*;

import javax.swing.*;

import common.*;

import thunderheadeng.gui.*;

public final class VersionUtil {
    private VersionUtil() {}

    public interface IVersionSource {
        String getCurrentVersion();

        String getLatestVersion();
    }

    private record Source(String getCurrentVersion, String getLatestVersion) implements IVersionSource {}

    public static Supplier<IVersionSource> getVersionSupplier(final PathfinderLM lm) {
        return () -> {
            try {
                return new Source(lm.getVersion(),
                        Files.readString(Application.getApp().getInstallDir().toPath().resolve("latest-version.txt")).trim());
            } catch (final IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    public static void checkForUpdatesOnStartup(final String product, final TeciProps prefs, final TypedProp<Boolean> checkProp,
            final TypedProp<Boolean> skipProp, final TypedProp<String> skipVersionProp, final Supplier<IVersionSource> supplier,
            final Consumer<IVersionSource> dialogFactory, final Consumer<Boolean> checkSetter) {
        if (prefs.getBoolean(checkProp)) new Thread(() -> {
            try {
                final IVersionSource source = supplier.get();
                final String latest = source.getLatestVersion();
                if (latest.compareTo(source.getCurrentVersion()) > 0
                        && !(prefs.getBoolean(skipProp) && latest.equals(prefs.getString(skipVersionProp))))
                    SwingUtilities.invokeLater(() -> dialogFactory.accept(source));
            } catch (final RuntimeException e) {
                SwingUtilities.invokeLater(() -> checkSetter.accept(JOptionPane.showConfirmDialog(null,
                        "Could not check for " + product + " updates: " + e.getMessage() + "\nKeep checking at startup?",
                        product, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION));
            }
        }).start();
    }
}
