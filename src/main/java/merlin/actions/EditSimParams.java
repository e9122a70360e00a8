package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Edits the simulation parameters in a table. */
public class EditSimParams extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditSimParams(), Intl.intl("Simulation &Parameters..."));

    private EditSimParams() {
        super((app, data) -> {
            final List<String> shown = InfernoUtil.PARAMS.stream().map(p -> "" + data.model.params.get(p)).toList();
            final String[] values = editTable(app, Intl.intl("Simulation Parameters"), InfernoUtil.PARAMS.stream().map(p -> p.key).toList(), shown);
            try {
                final double[] parsed = values == null ? new double[0] : Arrays.stream(values).mapToDouble(Double::parseDouble).toArray();
                for (int i = 0; i < parsed.length; i++) if (!values[i].equals(shown.get(i))) data.model.params.set(InfernoUtil.PARAMS.get(i), parsed[i]);
            } catch (final NumberFormatException e) {
                message(app, Intl.intl("Not a number: ") + e.getMessage());
            }
        });
    }
}
