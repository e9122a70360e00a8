package merlin.actions.copypaste;

import javax.swing.*;

import merlin.actions.*;
import merlin.data.*;

/** Adds copies of the copied objects, with new names, and selects them. */
public class Paste extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Paste(), "&Paste", KeyStroke.getKeyStroke("ctrl V"), UIHook.UNDOABLE);

    private Paste() {
        // Each clipboard object becomes a new object of the same type and name. copyFrom then
        // gives it the same parent, refs and properties as the original. The pasted objects become
        // the new selection.
        super((app, data) -> data.select(Copy.CLIPBOARD.stream().map(o -> {
            final MObj copy = data.add(o.type, o.name);
            copy.copyFrom(o);
            return copy;
        }).toList()));
    }

    @Override
    public boolean isEnabled(final MerlinData data) {
        // Enabled whenever the clipboard holds anything, whatever is selected.
        return !Copy.CLIPBOARD.isEmpty();
    }
}
