/*
 * Lists every floor plus an "All Floors" entry through bindObjects. Choosing an entry sets
 * activeFloor, with null for the "all" entry, and fires FLOOR_CHANGED.
 */
package merlin.gui;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Chooses the active floor, or all floors. */
public class FloorComboBox extends JComboBox<Object> {
    public FloorComboBox(final MerlinData data) {
        setName("FloorComboBox");
        guiUtil.bindObjects(this, data, MObj.FLOOR, Intl.intl("All Floors"), () -> data.activeFloor, floor -> {
            data.activeFloor = floor;
            data.fire(MerlinData.FLOOR_CHANGED);
        });
    }
}
