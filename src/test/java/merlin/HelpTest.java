package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;
import java.util.concurrent.*;

import javax.swing.*;

import org.junit.jupiter.api.*;

import merlin.actions.*;
import merlin.gui.*;

import thunderheadeng.util.*;

/** The help menu, the update check and crash handling. */
class HelpTest extends MerlinTest {
    @Test
    void helpCommands() throws Exception {
        // The manual item's tooltip holds the address that running the item reports.
        final JMenuItem manual = app.getMainFrame().getJMenuBar().getMenu(6).getItem(0);
        assertEquals("https://support.vendor.example/docs/pathfinder/2024-2/user-manual/", manual.getToolTipText());
        assertTrue(run((UIHook) manual.getAction(), List.of(), 0).contains(manual.getToolTipText()));
        // The licence manager here always refuses, so About reports that no licence was found.
        assertTrue(run(AboutAction.UI_HOOK, List.of(), 0).matches("(?s)Pathfinder 2024.2.1224.*No licence found.*"));
        assertTrue(run(CheckForUpdatesAction.UI_HOOK, List.of(), 0).contains("2025.1.0312 is out"));
        final File log = new File(DIR, "log.txt");
        run(SaveOutputLogAction.UI_HOOK, List.of(), log);
        assertTrue(Files.readString(log.toPath()).contains("Save Output Log..."));
        // The activation dialog from startup stays open for all tests. The licence command opens a
        // second one, which is told apart from the first.
        final Window first = activation();
        final Future<?> licence = License.UI_HOOK.perform();
        Window second = null;
        while (second == null) second = Arrays.stream(Window.getWindows()).filter(w -> w instanceof ActivationDlg && w.isShowing() && w != first)
                .findAny().orElse(null);
        SwingUtilities.invokeAndWait(second::dispose);
        // The licence job only ends once its dialog has been closed.
        licence.get(5, TimeUnit.SECONDS);
    }

    @Test
    void skippingAVersionAtStartupStoresIt() throws Exception {
        final VersionUtil.IVersionSource newer = VersionUtil.getVersionSupplier(common.PathfinderLM.getInstance()).get();
        // Passing true makes this the startup check, which offers skipping the version.
        new CheckForUpdatesDlg(app, true, CompletableFuture.completedFuture(newer));
        answer(null, "Skip this version");
        // An empty invokeAndWait returns only after the event-queue tasks posted before it, so the
        // skip is stored before it is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("2025.1.0312", MerlinPrefs.getString(MerlinPrefs.SKIP_UPDATE_VERSION));
    }

    @Test
    void crashesWriteTheNewestThreeReportsAndTellTheUser() throws Exception {
        // Four crashes are made, but at most three reports are kept. Each crash tells the user
        // where the report is.
        for (int i = 0; i < 4; i++) assertTrue(answer(WorkerCrashAction.UI_HOOK.perform(), 0).contains(".Pathfinder"));
        final File[] reports = new File(System.getProperty("user.home"), ".Pathfinder/crash").listFiles();
        assertEquals(3, reports.length);
        // listFiles gives no set order, and every report carries the licence line, so any one will
        // do.
        assertTrue(Files.readString(reports[0].toPath()).contains("Licence: No licence found"));
        final Throwable root = new IOException("root");
        // The outer Exception is dropped: the thrown RuntimeException wraps the root cause
        // directly.
        assertSame(root, assertThrows(RuntimeException.class, () -> MerlinApp.crash(new Exception(root))).getCause());
        final Future<Boolean> woken = Executors.newSingleThreadExecutor().submit(MerlinApp::waitOn);
        // This gives the waiter time to block first, so the notify finds it waiting.
        Thread.sleep(200);
        MerlinApp.notifyAwaiting();
        assertTrue(woken.get(5, TimeUnit.SECONDS));
    }
}
