package merlin.actions;

import javax.swing.*;

import merlin.data.*;

/** Removes the selected objects and what they hold. */
public class Delete extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Delete(), "&Delete", KeyStroke.getKeyStroke("DELETE"), UIHook.UNDOABLE);

    private Delete() {
        // The command is enabled only while a selected object matches MObj.ANY.
        super((app, data) -> data.remove(data.selection()), MObj.ANY);
    }
}
