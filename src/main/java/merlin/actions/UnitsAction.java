/*
 * Two shared actions, one for each unit system. Each starts selected when the app data's current
 * system is the same instance, compared by identity. Choosing one sets its system on the app data.
 */
package merlin.actions;

import java.awt.event.*;

import merlin.*;
import merlin.unitsystem.*;

import thunderheadeng.gui.*;

/** Switches the unit system; selected when it is the one in use. */
public class UnitsAction extends SelectableAction {
    public static final UnitsAction SI_ACTION = new UnitsAction(SIUS.getInstance()), ENGLISH_ACTION = new UnitsAction(EnglishUS.getInstance());

    private final transient UnitSystem d_units;

    private UnitsAction(final UnitSystem units) {
        super(Intl.intl(units.getSystemName()));
        this.d_units = units;
        // Needs app data to exist when this class loads. It compares with == against the instances
        // that getInstance returns.
        setSelected(MerlinApp.getAppData().getUnitSystem() == units);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // Changes only the data's unit system. The selected state is not updated here.
        MerlinApp.getAppData().setUnitSystem(this.d_units);
    }
}
