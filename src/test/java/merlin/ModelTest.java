/*
 * Runs model commands through the shared app and then checks the data directly. It covers making
 * floors, choosing the active floor and showing all floors, and disabling, enabling and ignoring
 * objects. It also covers the SI and English unit toggles and what they write to preferences and
 * the parameter file. Other checks sort selected objects by name and by floor, generate floors and
 * rooms from imported geometry, and add occupants, including one entry that is refused.
 */
package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.List;

import javax.swing.*;

import org.junit.jupiter.api.*;

import merlin.actions.*;
import merlin.actions.floorextract.*;
import merlin.data.*;
import merlin.unitsystem.*;

/** The Model menu's commands and the model tools. */
class ModelTest extends MerlinTest {
    @Test
    void floorsAndStates() throws Exception {
        run(NewFloor.UI_HOOK, List.of());
        run(NewFloor.UI_HOOK, List.of());
        // After the second NewFloor, the selection holds the new floor, which sits at 3.0.
        final MObj upper = data.selection().get(0), imported = add(MObj.IMPORTED, 0, 0, 1, 1);
        assertEquals(3.0, upper.z);
        run(SetActiveFloor.UI_HOOK, List.of(upper));
        // While a floor is active, new objects are added under it.
        assertSame(upper, data.add(MObj.ROOM, "r").parent);
        run(ShowAllFloors.UI_HOOK, List.of());
        assertNull(data.activeFloor);
        // Both objects are disabled and only the floor is re-enabled, so the imported object ends
        // up disabled as well as ignored.
        run(EnableAction.UI_DISABLE_HOOK, List.of(upper, imported));
        run(EnableAction.UI_ENABLE_HOOK, List.of(upper));
        run(IgnoreImportedGeom.UI_HOOK, List.of(imported));
        assertTrue(upper.enabled && !imported.enabled && imported.ignored);
    }

    @Test
    void unitToggles() throws Exception {
        // The unit toggle buttons in component order; the test treats index 1 as English and index
        // 0 as SI.
        final List<AbstractButton> toggles = parts(app.getMainFrame(), JToggleButton.class).stream().map(AbstractButton.class::cast)
                .filter(b -> b.getAction() instanceof UnitsAction).toList();
        SwingUtilities.invokeAndWait(toggles.get(1)::doClick);
        // Saves the preferences before reading back the stored unit system.
        app.savePreferences();
        assertFalse(toggles.get(0).isSelected() || UnitsAction.SI_ACTION.isSelected());
        assertEquals("English", MerlinPrefs.getString(MerlinPrefs.KEY_UNITSYSTEM_PROP));
        // The parameter file written for the model must start with the English units line.
        assertTrue(Files.readString(InfernoUtil.mkInfernoParam(app, data, DIR, "u", false).toPath()).startsWith("units English"));
        SwingUtilities.invokeAndWait(toggles.get(0)::doClick);
        assertSame(SIUS.getInstance(), data.getUnitSystem());
    }

    @Test
    void sorting() throws Exception {
        // a keeps the name "Room" given by add, b is renamed "b", and a is raised to 3.
        final MObj b = add(MObj.ROOM, 0, 0, 1, 1), other = add(MObj.DOOR, 0, 0, 1, 1), a = add(MObj.ROOM, 0, 0, 1, 1);
        b.name = "b";
        a.z = 3;
        // Only the two selected rooms move, within their own slots. "Room" sorts before "b"
        // because uppercase letters come first, so the door stays in the middle.
        run(SortAlphaAction.UI_HOOK, List.of(b, a));
        assertEquals(List.of(a, other, b), data.objects());
        // By floor, b at z 0 comes before a at z 3.
        run(SortByFloor.UI_HOOK, List.of(b, a));
        assertEquals(List.of(b, other, a), data.objects());
    }

    @Test
    void roomsFromImportedGeometryAndOccupants() throws Exception {
        // Imported pieces: a 4 by 2 slab and a 1 by 1 wall of height 3, both at z 0, and a 9 by 9
        // piece at z 3.
        final MObj slab = add(MObj.IMPORTED, 0, 0, 4, 2), wall = add(MObj.IMPORTED, 0, 0, 1, 1);
        add(MObj.IMPORTED, 0, 0, 9, 9).z = 3;
        wall.h = 3;
        run(GenerateModelFromBIM.UI_HOOK_GLOBAL, List.of());
        run(GenerateModelFromBIM.UI_HOOK_CONTEXT, List.of(slab, wall));
        assertEquals(3, data.all(MObj.FLOOR).count());
        // Rooms in object order: floor heights 0, 3 and 0, with widths 4, 9 and 4.
        assertEquals("[0.0, 3.0, 0.0][4.0, 9.0, 4.0]", data.all(MObj.ROOM).map(r -> r.parent.z).toList() + "" + data.all(MObj.ROOM).map(r -> r.w).toList());
        final MObj room = data.all(MObj.ROOM).findFirst().get();
        run(AddOccupants.UI_HOOK, List.of(room), "5");
        // "x" is refused with a message, answered with 0. The count below shows that this attempt
        // added nothing.
        assertTrue(run(AddOccupants.UI_HOOK, List.of(room), "x", 0).contains("Enter a whole number"));
        // Exactly the 5 occupants from the valid entry lie inside the room.
        assertEquals(5, data.all(MObj.OCCUPANT).filter(o -> room.contains(o.x, o.y)).count());
    }
}
