package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.concurrent.*;
import java.util.function.*;

import javax.imageio.*;
import javax.swing.*;

import org.junit.jupiter.api.*;

import inferno.PthToTxt;
import merlin.actions.*;
import merlin.actions.importgeom.Import;
import merlin.data.*;
import merlin.io.MerlinOIS;

import thunderheadeng.util.*;

/** Model files, import and export, the save prompt and the converter. */
class FileTest extends MerlinTest {
    final File pth = new File(dir, "m.pth");

    @Test
    void savedModelOpensAgainAndGoesIntoTitleAndRecentFiles() throws Exception {
        add(MObj.ROOM, 0, 0, 5, 4);
        data.model.params.set(InfernoUtil.SPEED, 2.0);
        data.model.scripts = "go";
        run(Save.UI_HOOK, new File(dir, "m"));
        assertEquals(pth.getPath(), data.filename);
        run(New.UI_HOOK);
        assertNull(data.byName(MObj.ROOM));
        Open.open(app, data, pth.getPath());
        assertEquals(5, data.byName(MObj.ROOM).w);
        assertEquals("go", data.model.scripts);
        assertEquals(2.0, data.model.params.get(InfernoUtil.SPEED));
        assertTrue(app.getMainFrame().getTitle().endsWith(" - m.pth"));
        final TeciProps props = new TeciProps();
        new RecentFilesAction(data, props).store(props);
        app.d_recentFilesAction.store(props);
        assertEquals(pth.getPath(), new RecentFilesAction(data, props).getMenu().getPaths().get(0));
    }

    @Test
    void olderFilesAskForNewDefaultsAndOtherFilesAreRefused() throws Exception {
        final MerlinData.Model model = new MerlinData.Model();
        model.params.set(InfernoUtil.SPEED, 2.0);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(pth))) {
            out.writeInt(103);
            out.writeObject(model);
        }
        for (final int answer : new int[]{JOptionPane.YES_OPTION, JOptionPane.NO_OPTION}) {
            answer(CompletableFuture.runAsync(() -> Open.open(app, data, pth.getPath())), answer);
            assertEquals(answer == JOptionPane.YES_OPTION ? 1.19 : 2.0, data.model.params.get(InfernoUtil.SPEED));
        }
        add(MObj.ROOM, 0, 0, 1, 1);
        final String msg = answer(CompletableFuture.runAsync(() -> Open.open(app, data, dir.getPath() + "/../" + dir.getName())), 0);
        assertTrue(msg.contains("Could not open"));
        assertNotNull(data.byName(MObj.ROOM));
    }

    @Test
    void savePromptAndCancelledChooser() throws Exception {
        data.modified = true;
        final Function<Integer, Boolean> prompt = a -> {
            final CompletableFuture<Boolean> f = CompletableFuture.supplyAsync(app::promptSaveIfModified);
            try {
                answer(null, a);
                return f.get();
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
        };
        assertFalse(prompt.apply(JOptionPane.CANCEL_OPTION));
        assertTrue(prompt.apply(JOptionPane.NO_OPTION));
        final CompletableFuture<Boolean> save = CompletableFuture.supplyAsync(() -> Save.saveToFile(app, data, false));
        answer(null, JOptionPane.YES_OPTION == 0 ? null : null);
        assertFalse(save.get());
        RunInferno.COUNT.incrementAndGet();
        assertTrue(answer(CompletableFuture.runAsync(() -> app.getQuitOp(true).run(app, data)), JOptionPane.CANCEL_OPTION)
                .contains("terminate 1 simulation"));
        RunInferno.COUNT.decrementAndGet();
    }

    @Test
    void importsObjGeometry() throws Exception {
        final File obj = new File(dir, "g.obj");
        Files.writeString(obj.toPath(), "o Slab\nusemtl Wood\nv 0 0 0\nv 4 2 0.2\nvt 0 0\ng Wall\nv 1 1 0\nv 1 3 3\n");
        run(Import.UI_HOOK, obj);
        final MObj slab = data.byName("Slab"), wall = data.byName("Wall");
        assertEquals(java.util.List.of(4.0, 2.0, 0.2, 0.0, 2.0, 3.0), java.util.List.of(slab.w, slab.d, slab.h, wall.w, wall.d, wall.h));
        assertEquals("Wood", wall.material);
        assertTrue(slab.props.get(MObj.UV));
    }

    @Test
    void exportsAndScreenshot() throws Exception {
        add(MObj.ROOM, 1, 2, 3, 4);
        add(MObj.VIEW, 5, 6, 20, 0);
        final File mesh = new File(dir, "mesh.txt"), vis = new File(dir, "vis.obj"), views = new File(dir, "views.txt"), png = new File(dir, "s.png");
        run(WriteMesh.UI_HOOK, mesh);
        run(WriteVis.UI_HOOK, vis);
        run(WriteViews.UI_HOOK, views);
        run(Screenshot.UI_HOOK, png);
        assertEquals("Room\tRoom\t1.0\t2.0\t0.0\t3.0\t4.0\t0.0\n", Files.readString(mesh.toPath()));
        assertEquals(16, Files.readAllLines(vis.toPath()).stream().filter(l -> l.startsWith("v ")).count());
        assertEquals("View\t5.0\t6.0\t20.0\n", Files.readString(views.toPath()));
        assertEquals(1024, ImageIO.read(png).getWidth());
    }

    @Test
    void preferencesTableAppliesThroughSetPrefs() throws Exception {
        final int row = IPropertySet.getAllDeclaredPublicStaticProps(MerlinPrefs.class).indexOf(MerlinPrefs.UNDO_STACK_SIZE);
        run(EditPreferences.UI_HOOK, (Consumer<JOptionPane>) p -> parts(p, JTable.class).get(0).setValueAt("12", row, 1));
        assertEquals(12, MerlinPrefs.getInt(MerlinPrefs.UNDO_STACK_SIZE));
    }

    @Test
    void converterWritesTheParameterTextIntoANewFolder() throws Throwable {
        add(MObj.ROOM, 0, 0, 5, 4);
        Save.saveToFile(app, data, false);
        data.filename = pth.getPath();
        run(Save.UI_HOOK);
        PthToTxt.main(new String[]{pth.getPath(), dir + "/out/x.txt"});
        assertTrue(Files.readString(new File(dir, "out/m.txt").toPath()).contains("room 0.0 0.0 0.0 5.0 4.0 Room"));
        assertThrows(IllegalArgumentException.class, () -> PthToTxt.main(new String[]{pth.getPath()}));
    }
}
