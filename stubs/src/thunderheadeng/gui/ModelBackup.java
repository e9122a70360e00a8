// Stand-in for the outside model backups.
package thunderheadeng.gui;

import org.jscience.physics.units.*;

import thunderheadeng.units.*;

public final class ModelBackup {
    public static final UnitDouble DEF_AUTOSAVE_PERIOD = new UnitDouble(10, NonSI.MINUTE);

    private ModelBackup() {}
}
