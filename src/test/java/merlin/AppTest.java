/*
 * JUnit tests that drive the running application through the app, data and helper members it gets
 * from MerlinTest. They cover the main frame's title, menus and parts, the licence dialog, how
 * preference changes fire events, the upgrade of old preferences and safe mode, the command line,
 * and the resource scans.
 */
package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;

import javax.swing.*;

import org.junit.jupiter.api.*;

import common.*;
import merlin.data.*;
import merlin.gui.*;
import merlin.treeview.*;

import thunderheadeng.scene3d.gui.*;
import thunderheadeng.util.*;

/** The main window, the licence check, the title, the preferences and the command line. */
class AppTest extends MerlinTest {
    @Test
    void mainWindowShowsBehindTheRefusedLicence() throws Exception {
        final JFrame frame = app.getMainFrame();
        assertTrue(frame.getTitle().startsWith("Pathfinder 2024.2.1224"));
        assertEquals("[File, Edit, Model, Simulation, Results, View, Help]",
                Arrays.toString(Arrays.stream(frame.getJMenuBar().getComponents()).map(m -> ((JMenu) m).getText()).toArray()));
        for (final Class<?> c : List.of(JToolBar.class, ScenarioComboBox.class, FloorComboBox.class, TreeView.class, app.getModelView().getClass()))
            assertFalse(parts(frame, c).isEmpty());
        final Window dlg = activation();
        SwingUtilities.invokeAndWait(() -> parts(dlg, JTextField.class).forEach(f -> ((JTextField) f).setText(" ")));
        // The click is queued with invokeLater, so this thread stays free to answer the message
        // dialog it opens.
        SwingUtilities.invokeLater(((JButton) parts(dlg, JButton.class).get(0))::doClick);
        assertTrue(answer(null, 0).contains("licence folder or a licence server"));
        assertTrue(dlg.isShowing() && !PathfinderLM.getInstance().isAuthorized());
    }

    @Test
    void titleShowsTheFileNameAfterEitherSeparatorAndTheChange() {
        for (final String path : List.of("/models/a/m.pth", "C:\\models\\m.pth")) {
            data.filename = path;
            data.modified = true;
            data.fire(MerlinData.MODIFIED_CHANGED);
            assertEquals("Pathfinder 2024.2.1224 - *m.pth", app.getMainFrame().getTitle());
        }
    }

    @Test
    void prefsReachMerlinPrefsAndFireOnlyOnChange() {
        final List<Object> fired = new ArrayList<>();
        // Records one entry for each event: "prefs" when it holds PREFS_CHANGED, "prop" when it
        // holds the key.
        data.getEvents().addObserver(e -> fired.add(e.has(MerlinData.PREFS_CHANGED) ? "prefs" : e.has(MerlinPrefs.KEY_ANNOTATE) ? "prop" : "-"));
        final TeciProps props = new TeciProps();
        props.set(MerlinPrefs.KEY_ANNOTATE, true);
        for (int i = 0; i < 2; i++) MerlinApp.setPref(MerlinPrefs.KEY_ANNOTATE, true);
        assertTrue(MerlinPrefs.getBoolean(MerlinPrefs.KEY_ANNOTATE));
        for (int i = 0; i < 2; i++) MerlinApp.removePref(MerlinPrefs.KEY_ANNOTATE);
        for (int i = 0; i < 2; i++) MerlinApp.setPrefs(props);
        // Each of the three effective changes must fire a key event followed by a PREFS_CHANGED
        // event, and each immediate repeat must fire nothing.
        assertEquals(List.of("prop", "prefs", "prop", "prefs", "prop", "prefs"), fired);
        // The test expects this stored version value to read back as VER_0000.
        MerlinPrefs.set(MerlinPrefs.VERSION, 9);
        assertEquals(MerlinPrefs.Version.VER_0000, MerlinPrefs.getVersion());
    }

    @Test
    void oldAnisotropicDefaultMovesAndSafeModeTurnsRenderingDown() throws Exception {
        // Writes an old-format preferences file where the application reads it, under the user's
        // home folder.
        final File file = new File(System.getProperty("user.home"), ".Pathfinder/Pathfinder.properties");
        Files.writeString(file.toPath(), "Pathfinder.version=3\n" + RenderPrefs.PREF_ANISOTROPIC_FILTERING.key + "=16\n");
        app.readPreferences();
        final TeciProps safe = new TeciProps();
        app.loadSafeModeProps(safe);
        // One list compares the upgraded anisotropic setting with the values safe mode writes into
        // its own properties.
        assertEquals(List.of(4.0, false, false, 33554432L, 1.0), List.of(MerlinPrefs.get(RenderPrefs.PREF_ANISOTROPIC_FILTERING),
                safe.get(MerlinPrefs.KEY_HARDWARE_SKINNING_VP10), safe.get(MerlinPrefs.KEY_HARDWARE_SKINNING_GLSL140),
                safe.get(MerlinPrefs.KEY_RFIXED_MAX_VB_SIZE), safe.get(RenderPrefs.PREF_ANISOTROPIC_FILTERING)));
    }

    @Test
    void commandLineSizesTheFrameAndTakesTheFirstReadableFile() throws Exception {
        final File a = new File(DIR, "a.pth"), b = new File(DIR, "b.pth");
        a.createNewFile();
        b.createNewFile();
        SwingUtilities.invokeAndWait(() -> {
            // An unreadable file is skipped and the first readable one returned. A size flag
            // without a height must leave the 800x600 size given before it in place.
            assertEquals(a, app.procArgs(new String[]{"-sz800x600", "-sz800", "missing.pth", a.getPath(), b.getPath()}));
            assertEquals(new Dimension(800, 600), app.getActiveFrame().getSize());
        });
        // Files after the first readable one are reported in the output log as unused.
        assertTrue(app.getOutputLog().contains("Unused Parameter: " + b.getPath()));
    }

    @Test
    void databaseScansAddTheirEntriesOnce() {
        // The second material scan must add nothing. The materials count, a decoded colour and an
        // animation name are then checked, and scanning must leave modified false.
        data.materials.scan();
        data.materials.scan();
        data.animations.scan();
        assertEquals(List.of(6L, new Color(0xb5835a), "Walking", false),
                List.of(data.all(MObj.MATERIAL).count(), data.byName("Wood").color, data.byName("Walking").name, data.modified));
    }
}
