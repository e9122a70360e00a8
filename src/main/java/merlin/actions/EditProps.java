package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;
import merlin.unitsystem.*;

/** Edits the fields of the first selected object, lengths in the unit system; an edited occupant becomes customised. */
public class EditProps extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditProps(), Intl.intl("&Properties..."));

    private EditProps() {
        super((app, data) -> {
            final MObj o = data.selection().get(0);
            final UnitSystem us = data.getUnitSystem();
            final String u = " (" + us.getLengthUnit() + ")";
            final List<String> shown = Arrays.asList(o.name, "" + us.toDisplay(o.x), "" + us.toDisplay(o.y), "" + us.toDisplay(o.z),
                    "" + us.toDisplay(o.w), "" + us.toDisplay(o.d), "" + us.toDisplay(o.h), "" + o.angle, Objects.toString(o.material, ""));
            final String[] v = editTable(app, o.name, List.of(Intl.intl("Name"), "X" + u, "Y" + u, "Z" + u, Intl.intl("Width") + u,
                    Intl.intl("Depth") + u, Intl.intl("Height") + u, Intl.intl("Angle (deg)"), Intl.intl("Material")), shown);
            if (v == null || Arrays.asList(v).equals(shown)) return;
            final double[] n = new double[8];
            try {
                for (int i = 1; i < 8; i++) n[i] = i < 7 ? us.fromDisplay(Double.parseDouble(v[i])) : Double.parseDouble(v[i]);
                if (!v[0].equals(o.name) && (v[0].isBlank() || data.byName(v[0]) != null)) throw new NumberFormatException(v[0]);
            } catch (final NumberFormatException e) {
                message(app, Intl.intl("Not a number or a new name: ") + e.getMessage());
                return;
            }
            o.name = v[0];
            o.x = n[1];
            o.y = n[2];
            o.z = n[3];
            o.w = n[4];
            o.d = n[5];
            o.h = n[6];
            o.angle = n[7];
            o.material = v[8].isEmpty() ? null : v[8];
            if (o.is(MObj.OCCUPANT)) o.props.set(MObj.CUSTOM, true);
        }, MObj.ANY);
    }
}
