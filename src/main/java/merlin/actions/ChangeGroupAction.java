package merlin.actions;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Moves the selected objects into a group. */
public class ChangeGroupAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ChangeGroupAction(), Intl.intl("Change &Group..."));

    private ChangeGroupAction() {
        super((app, data) -> {
            final Object[] groups = data.all(MObj.GROUP).toArray();
            final MObj group = groups.length == 0 ? null : onUI(() -> (MObj) JOptionPane.showInputDialog(app.getMainFrame(),
                    Intl.intl("Move to group:"), Intl.intl("Change Group"), JOptionPane.QUESTION_MESSAGE, null, groups, groups[0]));
            if (groups.length == 0) message(app, Intl.intl("The model has no group."));
            if (group != null) data.selection().stream().filter(o -> o != group && !group.isUnder(o)).forEach(o -> o.parent = group);
        }, MObj.ANY);
    }
}
