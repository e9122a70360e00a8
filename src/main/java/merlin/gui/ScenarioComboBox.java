package merlin.gui;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Chooses a scenario; when it sets the active one, choosing makes it active. */
public class ScenarioComboBox extends JComboBox<Object> {
    public ScenarioComboBox(final MerlinData data, final boolean setsActive) {
        setName("ScenarioComboBox");
        // Without setsActive, choosing changes nothing in the data, and each refill keeps the
        // box's own current choice.
        guiUtil.bindObjects(this, data, MObj.SCENARIO, Intl.intl("Default"),
                () -> setsActive ? data.activeScenario : getSelectedItem() instanceof MObj s ? s : null, !setsActive ? null : s -> {
                    data.activeScenario = s;
                    data.fire(MerlinData.SCENARIO_CHANGED);
                });
    }
}
