/*
 * Selecting an empty list clears the selection; the command is bound to Escape and is always
 * enabled because it names no types.
 */
package merlin.actions;

import java.util.*;

import javax.swing.*;

/** Selects nothing. */
public class ClearSelection extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ClearSelection(), "&Clear Selection", KeyStroke.getKeyStroke("ESCAPE"), 0);

    private ClearSelection() {
        super((app, data) -> data.select(List.of()));
    }
}
