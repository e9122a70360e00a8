package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.*;
import java.io.*;
import java.util.*;
import java.util.List;
import java.util.function.*;

import javax.imageio.*;
import javax.swing.*;

import org.junit.jupiter.api.*;

import merlin.actions.*;
import merlin.actions.floorextract.*;
import merlin.data.*;
import merlin.gui.*;
import merlin.unitsystem.*;

/** Creating and editing objects, floors and units. */
class ModelTest extends MerlinTest {
    @Test
    void createsObjects() throws Exception {
        final MObj room = add(MObj.ROOM, 0, 0, 4, 2), occ = add(MObj.OCCUPANT, 1, 1, 0, 0);
        run(NewGroup.CONTEXT_HOOK, List.of(room, occ));
        assertSame(data.selection().get(0), occ.parent);
        run(NewBehavior.CONTEXT_HOOK, List.of(occ));
        run(NewObject.UI_HOOK_PROFILE, List.of(occ));
        assertEquals("[Behavior, Profile]", occ.refs.toString());
        run(NewQueueObject.CONTEXT_HOOK, List.of(room));
        final MObj queue = data.selection().get(0);
        run(app.getModelView().getQueueServiceHook(), List.of(queue));
        assertEquals(List.of(room, queue), List.of(queue.refs.get(0), data.selection().get(0).parent));
        run(AddOccupants.UI_HOOK, List.of(room), "5");
        assertTrue(data.selection().size() == 5 && data.selection().stream().allMatch(o -> room.contains(o.x, o.y)));
        assertTrue(run(AddOccupants.UI_HOOK, List.of(room), "x", 0).contains("Enter a number"));
        run(CreateElevator.UI_HOOK, List.of(room));
        run(AddOccupantSourceAction.UI_HOOK, List.of(room));
        assertEquals(4.0, data.selection().get(0).w);
        final File png = new File(DIR, "bg.png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        run(AddBGImage.UI_HOOK, List.of(), png);
        assertEquals(List.of(2.0, 1.0), List.of(data.selection().get(0).w, data.selection().get(0).d));
        app.getModelView().setCamera(new double[]{3, 4, 50});
        run(NewViewFromCamera.MENU_HOOK, List.of());
        final MObj view = data.selection().get(0);
        app.getModelView().setCamera(new double[]{0, 0, 1});
        run(ShowView.CONTEXT_HOOK, List.of(view));
        assertArrayEquals(new double[]{3, 4, 50}, app.getModelView().getCamera());
        final MObj slab = add(MObj.IMPORTED, 0, 0, 9, 9), slab2 = add(MObj.IMPORTED, 0, 0, 9, 9), wall = add(MObj.IMPORTED, 0, 0, 1, 1);
        slab2.z = 3;
        wall.h = 3;
        run(GenerateModelFromBIM.UI_HOOK_GLOBAL, List.of());
        assertEquals(List.of(0.0, 3.0), data.all(MObj.FLOOR).map(f -> f.z).toList());
        assertEquals(2, data.all(MObj.ROOM).filter(r -> r.parent != null && r.parent.is(MObj.FLOOR)).count());
    }

    @Test
    void editsPropertiesInTheUnitSystemAndListsOfObjects() throws Exception {
        final MObj occ = add(MObj.OCCUPANT, 0.3048, 0, 0, 0);
        SwingUtilities.invokeAndWait(() -> UnitsAction.ENGLISH_ACTION.actionPerformed(null));
        assertEquals("English", MerlinPrefs.getString(MerlinPrefs.KEY_UNITSYSTEM_PROP));
        assertTrue((Boolean) UnitsAction.ENGLISH_ACTION.getValue(Action.SELECTED_KEY) && !(Boolean) UnitsAction.SI_ACTION.getValue(Action.SELECTED_KEY));
        run(EditProps.UI_HOOK, List.of(occ), (Consumer<JOptionPane>) p -> {
            final JTable table = (JTable) parts(p, JTable.class).get(0);
            assertEquals(1.0, Double.parseDouble((String) table.getValueAt(1, 1)), 1e-9);
            table.setValueAt("2", 1, 1);
        });
        assertEquals(0.6096, occ.x, 1e-9);
        assertTrue(occ.props.get(MObj.CUSTOM));
        SwingUtilities.invokeAndWait(() -> UnitsAction.SI_ACTION.actionPerformed(null));
        run(EditCustomScripts.UI_HOOK, List.of(), (Consumer<JOptionPane>) p -> ((JTextArea) parts(p, JTextArea.class).get(0)).setText("s"));
        run(EditObjects.UI_HOOK_SCENARIOS, List.of(), "Add", "Add", "Close");
        assertEquals(2, data.all(MObj.SCENARIO).count());
        final Consumer<JOptionPane> pickFirst = p -> ((JList<?>) parts(p, JList.class).get(0)).setSelectedIndex(0);
        run(EditObjects.UI_HOOK_SCENARIOS, List.of(), pickFirst, "Rename", "Fire", pickFirst, "Remove", "Close");
        assertEquals("[Scenario2]", data.all(MObj.SCENARIO).toList().toString());
        data.materials.scan();
        run(ManageMaterials.UI_HOOK, List.of(occ), pickFirst, "Apply to Selection");
        assertEquals(List.of("s", "Concrete"), List.of(data.model.scripts, occ.material));
        run(EditJsonObjs.UI_HOOK, List.of(occ), (Consumer<JOptionPane>) p -> {
            final JTextArea text = (JTextArea) parts(p, JTextArea.class).get(0);
            text.setText(text.getText().replace("\"y\": 0.0", "\"y\": 7.5"));
        });
        assertEquals(7.5, occ.y);
    }

    @Test
    void floorsStatesAndOrder() throws Exception {
        run(NewFloor.UI_HOOK, List.of());
        run(NewFloor.UI_HOOK, List.of());
        final MObj upper = data.selection().get(0), b = add(MObj.ROOM, 0, 0, 1, 1), a = add(MObj.ROOM, 0, 0, 1, 1);
        a.name = "A";
        assertEquals(3.0, upper.z);
        run(SetActiveFloor.UI_HOOK, List.of(upper));
        assertSame(upper, data.add(MObj.ROOM, "c").parent);
        run(ShowAllFloors.UI_HOOK, List.of());
        assertNull(data.activeFloor);
        run(EnableAction.UI_DISABLE_HOOK, List.of(a));
        run(IgnoreImportedGeom.UI_HOOK, List.of(add(MObj.IMPORTED, 0, 0, 1, 1)));
        assertFalse(a.enabled || !data.byName(MObj.IMPORTED).ignored);
        run(SortAlphaAction.UI_HOOK, List.of(b, a));
        assertEquals(List.of(a, b), data.all(MObj.ROOM).limit(2).toList());
        final MObj group = add(MObj.GROUP, 0, 0, 0, 0);
        run(ChangeGroupAction.UI_HOOK, List.of(a), (Consumer<JOptionPane>) p -> p.setInputValue(group));
        assertSame(group, a.parent);
        final FloorComboBox floors = (FloorComboBox) parts(app.getMainFrame(), FloorComboBox.class).get(0);
        SwingUtilities.invokeAndWait(() -> floors.setSelectedItem(upper));
        assertSame(upper, data.activeFloor);
    }
}
