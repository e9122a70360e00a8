/*
 * Drives the running program end to end to check file handling. It saves a model, reopens it from
 * the recent-files menu and converts it to text. It opens a hand-written older stream and a
 * non-model file, answers the unsaved-changes prompt, and quits while a simulation count is
 * raised. It imports OBJ geometry, writes the mesh, vis, views and screenshot exports, and edits a
 * preference in its table. Every action is started through the inherited run or answer helpers,
 * which fill in choosers and option panes in the order they appear. The shared app and data carry
 * over between tests, and MerlinTest resets the model before each one.
 */
package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import javax.imageio.*;
import javax.swing.*;

import org.junit.jupiter.api.*;

import inferno.*;
import merlin.actions.*;
import merlin.actions.importgeom.*;
import merlin.data.*;

import thunderheadeng.util.*;

/** Model files, the save prompt, import and export, preferences and the converter. */
class FileTest extends MerlinTest {
    /**
     * The model file that SaveAs produces from the answer "m", as the title and recent-files
     * checks expect; the older-format test also writes its own stream here.
     */
    final File pth = new File(DIR, "m.pth");

    @Test
    void savedModelOpensAgainFromTheRecentFiles() throws Throwable {
        add(MObj.ROOM, 0, 0, 5, 4);
        data.model.params.set(InfernoUtil.SPEED, 2.0);
        data.model.scripts = "go";
        // The reset model has no filename, so Save opens a chooser, answered with m2; SaveAs then
        // writes m.pth, which becomes the most recent entry.
        run(Save.UI_HOOK, List.of(), new File(DIR, "m2"));
        run(SaveAs.UI_HOOK, List.of(), new File(DIR, "m"));
        // No answers are given, so New must finish without a dialog; the save just before leaves
        // the model unmodified.
        run(New.UI_HOOK, List.of());
        assertNull(data.byName(MObj.ROOM));
        // Clicks the first recent-files item, which is m.pth, on the event thread.
        SwingUtilities.invokeAndWait(app.getMruMenu().getItem(0)::doClick);
        UIHook.run(null, "", (a, d) -> { }, 0).get();
        // The room width of 5, the speed of 2.0 and the script "go" must all survive the save and
        // reopen.
        assertEquals(List.of(5.0, 2.0, "go"), List.of(data.byName(MObj.ROOM).w, data.model.params.get(InfernoUtil.SPEED), data.model.scripts));
        assertTrue(app.getMainFrame().getTitle().endsWith(" - m.pth"));
        // Stores the recent list into fresh properties and rebuilds it with a new
        // RecentFilesAction, so the check covers what persists rather than the live menu.
        final TeciProps props = new TeciProps();
        app.d_recentFilesAction.store(props);
        assertEquals(pth.getPath(), new RecentFilesAction(data, props).getMenu().getPaths().get(0));
        // The output argument names x.txt, but the next check reads out/m.txt, so the written file
        // is named after the model.
        PthToTxt.main(new String[]{pth.getPath(), DIR + "/out/x.txt"});
        // Expects the room's line with its coordinates, its 5 by 4 size and its name.
        assertTrue(Files.readString(new File(DIR, "out/m.txt").toPath()).contains("room 0.0 0.0 0.0 5.0 4.0 Room"));
        // Passing only the model path, with no output path, must be rejected.
        assertThrows(IllegalArgumentException.class, () -> PthToTxt.main(new String[]{pth.getPath()}));
    }

    @Test
    void olderFilesAskForNewDefaultsAndOtherFilesAreRefused() throws Exception {
        // Writes an int of 103 followed by a serialized model whose speed is 2.0; the test treats
        // this layout as an older file.
        final MerlinData.Model model = new MerlinData.Model();
        model.params.set(InfernoUtil.SPEED, 2.0);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(pth))) {
            out.writeInt(103);
            out.writeObject(model);
        }
        // Opens the same file twice: YES accepts the new defaults, NO keeps the file's values.
        for (final int answer : new int[]{JOptionPane.YES_OPTION, JOptionPane.NO_OPTION}) {
            // Open runs off the event thread so that its modal question can be answered from this
            // thread.
            answer(CompletableFuture.runAsync(() -> Open.open(app, data, pth.getPath())), answer);
            // YES replaces the stored speed with 1.19; NO keeps 2.0 from the file.
            assertEquals(answer == JOptionPane.YES_OPTION ? 1.19 : 2.0, data.model.params.get(InfernoUtil.SPEED));
        }
        Files.writeString(pth.toPath(), "not a model");
        // Text that is not a model is refused with a "Could not open" message, which is dismissed
        // with 0.
        assertTrue(answer(CompletableFuture.runAsync(() -> Open.open(app, data, pth.getPath())), 0).contains("Could not open"));
        // A failed open leaves the previously loaded model in place, so the speed is still 2.0.
        assertEquals(2.0, data.model.params.get(InfernoUtil.SPEED));
    }

    @Test
    void savePromptAndQuitWithSimulationsRunning() throws Exception {
        // Marks the model changed so that promptSaveIfModified asks before going on.
        data.modified = true;
        // Three rounds: Cancel; No; Yes followed by null, which cancels the save chooser.
        for (final Object[] answers : new Object[][]{{JOptionPane.CANCEL_OPTION}, {JOptionPane.NO_OPTION}, {JOptionPane.YES_OPTION, null}}) {
            final Future<Boolean> saved = CompletableFuture.supplyAsync(app::promptSaveIfModified);
            answer(null, answers);
            // Only No gives true. Cancel, and Yes with a cancelled save, both give false.
            assertEquals(answers[0].equals(JOptionPane.NO_OPTION), saved.get());
        }
        // Raising COUNT makes quit see one running simulation. Cancel keeps the app alive, and the
        // decrement restores the counter for later tests.
        RunInferno.COUNT.incrementAndGet();
        assertTrue(answer(CompletableFuture.runAsync(() -> app.getQuitOp(true).run(app, data)), JOptionPane.CANCEL_OPTION).contains("1 simulation"));
        RunInferno.COUNT.decrementAndGet();
    }

    @Test
    void importsAndExports() throws Exception {
        final File obj = new File(DIR, "g.obj"), mesh = new File(DIR, "mesh.txt"), vis = new File(DIR, "vis.obj"), png = new File(DIR, "s.png");
        // Object Slab spans 0,0,0 to 4,2,0.2, uses material Wood and has a texture coordinate;
        // group Wall spans 1,1,0 to 1,3,3.
        Files.writeString(obj.toPath(), "o Slab\nusemtl Wood\nv 0 0 0\nv 4 2 0.2\nvt 0 0\ng Wall\nv 1 1 0\nv 1 3 3\n");
        run(Import.UI_HOOK, List.of(), obj);
        final MObj slab = data.byName("Slab"), wall = data.byName("Wall");
        // Sizes come from the vertex extents. Wall has equal x values, so its width is 0.0, with
        // depth 3-1=2 and height 3. Wall also gets Wood, because no other material follows it in
        // the file, and Slab has UV set.
        assertEquals(List.of(4.0, 2.0, 0.2, 0.0, 2.0, 3.0, "Wood", true), List.of(slab.w, slab.d, slab.h, wall.w, wall.d, wall.h, wall.material,
                slab.props.get(MObj.UV)));
        add(MObj.DOOR, 5, 6, 1, 0);
        add(MObj.VIEW, 5, 6, 20, 0);
        run(WriteMesh.UI_HOOK, List.of(), mesh);
        run(WriteVis.UI_HOOK, List.of(), vis);
        run(WriteViews.UI_HOOK, List.of(), new File(DIR, "views.txt"));
        run(Screenshot.UI_HOOK, List.of(), png);
        // The mesh export holds only the door's line; the imported objects and the view are not in
        // it.
        assertEquals("Door\tDoor\t5.0\t6.0\t0.0\t1.0\t0.0\t0.0\n", Files.readString(mesh.toPath()));
        assertEquals(32, Files.readAllLines(vis.toPath()).stream().filter(l -> l.startsWith("v ")).count());
        // The views file lists the view's name, its x and y, and the 20 given as its width.
        assertEquals("View\t5.0\t6.0\t20.0\n", Files.readString(new File(DIR, "views.txt").toPath()));
        assertEquals(1024, ImageIO.read(png).getWidth());
        // Finds the preference's index in the declared property list and uses it as the table row;
        // this relies on the dialog listing the properties in that same order.
        final int row = IPropertySet.getAllDeclaredPublicStaticProps(MerlinPrefs.class).indexOf(MerlinPrefs.UNDO_STACK_SIZE);
        // The Consumer answer edits the value column, and answer then presses OK.
        run(EditPreferences.UI_HOOK, List.of(), (Consumer<JOptionPane>) p -> ((JTable) parts(p, JTable.class).get(0)).setValueAt("12", row, 1));
        assertEquals(12, MerlinPrefs.getInt(MerlinPrefs.UNDO_STACK_SIZE));
    }
}
