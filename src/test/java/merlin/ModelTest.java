package merlin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import merlin.actions.*;
import merlin.data.*;

/** The Model menu's commands and the model tools, each on a model made for it. */
class ModelTest extends MerlinTest {
    @Test
    void floorsAndStates() throws Exception {
        run(NewFloor.UI_HOOK, List.of());
        run(NewFloor.UI_HOOK, List.of());
        final MObj upper = data.selection().get(0), imported = add(MObj.IMPORTED, 0, 0, 1, 1);
        assertEquals(3.0, upper.z);
        run(SetActiveFloor.UI_HOOK, List.of(upper));
        assertSame(upper, data.add(MObj.ROOM, "r").parent);
        run(ShowAllFloors.UI_HOOK, List.of());
        assertNull(data.activeFloor);
        run(EnableAction.UI_DISABLE_HOOK, List.of(upper, imported));
        assertFalse(upper.enabled);
        run(EnableAction.UI_ENABLE_HOOK, List.of(upper));
        run(IgnoreImportedGeom.UI_HOOK, List.of(imported));
        assertTrue(upper.enabled && !imported.enabled && imported.ignored);
    }
}
