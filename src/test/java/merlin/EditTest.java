/*
 * JUnit tests for undo and redo and their menus, the edit and selection commands run as UI hooks
 * on a given selection, the context menu's contents and separators, and the shortcut file's
 * loading and saving. They build small models through the add and run helpers inherited from
 * MerlinTest, then check visible counts, the selection and the menu items.
 */
package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;

import javax.swing.*;

import org.junit.jupiter.api.*;

import merlin.actions.*;
import merlin.actions.copypaste.*;
import merlin.data.*;

import thunderheadeng.io.*;

/** Undo, the edit and selection commands, the context menu and the shortcut file. */
class EditTest extends MerlinTest {
    /**
     * Runs the hook with the given objects as its selection and returns the selection it leaves
     * behind.
     */
    static List<MObj> after(final UIHook hook, final MObj... sel) throws Exception {
        run(hook, List.of(sel));
        return data.selection();
    }

    /**
     * Counts the visible objects of any type.
     */
    static long shown() {
        return data.all(MObj.ANY).filter(o -> o.visible).count();
    }

    @Test
    void undoMenusGoBackAndForwardByTheChosenStepsWithinTheLimit() throws Exception {
        // Each room is hidden in its own command, so four undo steps exist and no room is shown.
        for (int i = 0; i < 4; i++) add(MObj.ROOM, 0, 0, 1, 1);
        for (final MObj room : data.objects()) run(Hide.UI_HOOK, List.of(room));
        final JMenu undos = new Undo.RecentUndosAction(data).getMenu(), redos = new Undo.RecentRedosAction(data).getMenu();
        SwingUtilities.invokeAndWait(() -> undos.setSelected(true));
        // Clicking the third entry of the undo menu is expected to undo three steps at once,
        // bringing three rooms back and filling the redo menu with three entries.
        SwingUtilities.invokeAndWait(undos.getItem(2)::doClick);
        // Clearing the selection does not change the model bytes, so commit stores no step and the
        // redo history survives.
        run(ClearSelection.UI_HOOK, List.of());
        SwingUtilities.invokeAndWait(() -> redos.setSelected(true));
        assertEquals(List.of(3L, 3), List.of(shown(), redos.getItemCount()));
        run(Undo.UI_HOOK_REDO_MAJOR, List.of());
        assertEquals(2, shown());
        // With the undo stack size at 2, the three model-changing commands that follow must leave
        // only two undo steps.
        MerlinApp.setPref(MerlinPrefs.UNDO_STACK_SIZE, 2);
        run(Hide.UI_HOOK, data.objects());
        run(Show.UI_HOOK, data.objects());
        run(Hide.UI_HOOK, data.objects());
        assertEquals(2, data.undoNames().size());
        // Removes the preference so that later tests get the default limit.
        MerlinApp.removePref(MerlinPrefs.UNDO_STACK_SIZE);
    }

    @Test
    void editCommands() throws Exception {
        final MObj group = add(MObj.GROUP, 0, 0, 0, 0), room = add(MObj.ROOM, 0, 0, 2, 2);
        room.parent = group;
        run(Copy.UI_HOOK, List.of(room));
        // The pasted copy is named by add's numbering and becomes the selection.
        assertEquals("[Room2]", after(Paste.UI_HOOK).toString());
        // A whitespace-only name is rejected with a message.
        assertTrue(run(RenameAction.UI_HOOK, List.of(room), " ", 0).contains("must be new"));
        run(FindAction.UI_HOOK, List.of(), "ROOM");
        assertEquals("[Room, Room2]", data.selection().toString());
        run(FilterVisible.UI_HOOK, List.of(room));
        assertEquals(1, shown());
        run(ShowAll.UI_HOOK, List.of(group));
        run(Hide.UI_HOOK, List.of(room));
        assertEquals(2, shown());
        run(Show.UI_HOOK, List.of(room));
        assertEquals(List.of(), after(ClearSelection.UI_HOOK, room));
        // Removing the group takes everything under it, so the pasted copy must sit under the
        // group too, because no objects remain.
        run(Delete.UI_HOOK, List.of(group));
        assertEquals(List.of(), data.objects());
    }

    @Test
    void selectionCommands() throws Exception {
        // Rooms a (x 0 to 4) and b (x 4 to 8) touch, while c (x 9 to 10) is separate and the door
        // spans x 8 to 9 between b and c. The blockage (x 3 to 5) overlaps both a and b, and the
        // occupant sits inside a.
        final MObj floor = add(MObj.FLOOR, 0, 0, 0, 0), a = add(MObj.ROOM, 0, 0, 4, 4), b = add(MObj.ROOM, 4, 0, 4, 4), c = add(MObj.ROOM, 9, 0, 1, 1),
                door = add(MObj.DOOR, 8, 0, 1, 0.5), occ = add(MObj.OCCUPANT, 1, 1, 0, 0), target = add(MObj.OCC_TARGET, 5, 1, 0, 0),
                block = add(MObj.BLOCKAGE, 3, 3, 2, 2), group = add(MObj.GROUP, 0, 0, 0, 0), scenario = add(MObj.SCENARIO, 0, 0, 0, 0);
        List.of(a, b, c, group).forEach(o -> o.parent = floor);
        occ.parent = group;
        scenario.refs.add(occ);
        occ.props.set(MObj.CUSTOM, true);
        a.color = c.color = java.awt.Color.RED;
        block.material = a.material = "Wood";
        a.props.set(MObj.TAGS, "x, y");
        block.props.set(MObj.TAGS, "y");
        // Subitems include the group and the occupant inside it; the next call drops the group
        // itself.
        assertEquals(List.of(a, b, c, occ, group), after(SelectSubitems.UI_HOOK, floor));
        assertEquals(List.of(a, b, c, occ), after(SelectNonGroupDescendants.UI_HOOK, floor));
        assertEquals(List.of(occ), after(SelectConnectedObjs.ROOM_OCCS, a));
        assertEquals(List.of(target), after(SelectConnectedObjs.ROOM_TARGETS, b));
        assertEquals(List.of(block), after(SelectConnectedObjs.ROOM_BLOCKAGES, a));
        assertEquals(List.of(a, b), after(SelectConnectedObjs.BLOCKAGE_ROOMS, block));
        // a, b and c count as one connected set because the door joins b and c.
        assertEquals(List.of(a, b, c), after(SelectConnectedComps.UI_HOOK, a));
        assertEquals(List.of(scenario), after(SelectReferencing.UI_HOOK, occ));
        assertEquals(List.of(occ), after(SelectCustomOccs.UI_HOOK, occ));
        assertEquals(List.of(a, c), after(SelectByColor.UI_HOOK, a));
        assertEquals(List.of(a, block), after(SelectByMaterial.UI_HOOK, block));
        assertEquals(List.of(), after(SelectConflictingComps.UI_HOOK, a));
        c.x = 3;
        door.x = 20;
        // Direct field edits fire nothing, so changed() announces them before the next queries.
        // Moving c to x 3 overlaps a, and the door at x 20 touches no room.
        data.changed();
        assertEquals(List.of(List.of(a, c), List.of(door), List.of(occ)), List.of(after(SelectConflictingComps.UI_HOOK, a),
                after(SelectInvalidObjs.CRITICAL_HOOK), after(SelectInvalidObjs.MODERATE_HOOK)));
        assertTrue(run(ShowTaggedObjects.UI_HOOK, List.of(block), 0).contains("[Room]"));
        assertTrue(run(ShowReferencingObjects.UI_HOOK, List.of(occ), 0).contains("[Scenario]"));
        assertTrue(run(ShowOverridingScenarios.UI_HOOK, List.of(occ), 0).contains("[Scenario]"));
    }

    @Test
    void contextMenuHoldsTheEnabledHooksBetweenSingleSeparatorsAndKeysFollowTheShortcutFile() throws Exception {
        data.select(List.of(add(MObj.ROOM, 0, 0, 1, 1)));
        final List<String> items = new ArrayList<>();
        for (final java.awt.Component c : MerlinApp.getContextMenu().getComponents()) items.add(c instanceof JMenuItem i ? i.getText() : "-");
        assertTrue(items.contains("Delete") && !items.contains("Select Blockage Rooms") && !items.contains("Select Subitems"));
        assertFalse(items.get(0).equals("-") || items.get(items.size() - 1).equals("-") || String.join("", items).contains("--"));
        final File keys = new File(System.getProperty("user.home"), ".Pathfinder/hotkeys.properties");
        // Loads a shortcut file binding Delete to ctrl shift D and checks that registering the
        // hooks puts that key into the panel's input map.
        Files.writeString(keys.toPath(), "Delete=ctrl shift D\n");
        KeyboardAcceleratorIO.loadHotKeys(new MerlinActionMap.MerlinKeyboardAcceleratorIOHelper(app));
        final JPanel panel = new JPanel();
        app.registerContextHooksToModelView(panel);
        assertSame(Delete.UI_HOOK, panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(KeyStroke.getKeyStroke("ctrl shift D")));
        keys.delete();
        app.saveKeyboardAccelerators();
        // After the file is deleted, saving must write it again; the saved key lists shift before
        // ctrl.
        assertTrue(Files.readString(keys.toPath()).contains("Delete=shift ctrl D"));
    }
}
