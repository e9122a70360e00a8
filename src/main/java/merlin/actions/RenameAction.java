/*
 * Renames the first selected object after asking. A cancel or the same name does nothing; a blank
 * name, or one byName finds, gets a message and keeps the old name.
 */
package merlin.actions;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Renames the selected object. */
public class RenameAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new RenameAction(), "Re&name...", KeyStroke.getKeyStroke("F2"), UIHook.UNDOABLE);

    private RenameAction() {
        super((app, data) -> rename(app, data, data.selection().get(0)), MObj.ANY);
    }

    static void rename(final MerlinApp app, final MerlinData data, final MObj obj) {
        final String name = ask(app, Intl.intl("New name:"), obj.name);
        if (name == null || name.equals(obj.name)) return;
        if (name.isBlank() || data.byName(name) != null) message(app, Intl.intl("The name must be new and not empty."));
        else obj.name = name;
    }
}
