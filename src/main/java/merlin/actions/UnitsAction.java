package merlin.actions;

import java.awt.event.*;

import merlin.*;
import merlin.data.*;
import merlin.unitsystem.*;

import thunderheadeng.gui.*;

/** Switches the unit system; selected when it is the model's. */
public class UnitsAction extends SelectableAction {
    public static final UnitsAction SI_ACTION = new UnitsAction(SIUS.getInstance());
    public static final UnitsAction ENGLISH_ACTION = new UnitsAction(EnglishUS.getInstance());

    private final transient UnitSystem d_units;

    private UnitsAction(final UnitSystem units) {
        super(Intl.intl(units.getSystemName()));
        this.d_units = units;
    }

    @Override
    public Object getValue(final String key) {
        final MerlinData data = MerlinApp.getAppData();
        return SELECTED_KEY.equals(key) && data != null ? data.getUnitSystem() == this.d_units : super.getValue(key);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        MerlinApp.getAppData().setUnitSystem(this.d_units);
        MerlinApp.setPref(MerlinPrefs.KEY_UNITSYSTEM_PROP, this.d_units.getSystemName());
    }
}
