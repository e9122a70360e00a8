/*
 * Fills the shared clipboard with the selected objects themselves, not copies. Edits made to them
 * before a paste therefore show up in what is pasted. Copying is not an undo step.
 */
package merlin.actions.copypaste;

import java.util.*;
import java.util.concurrent.*;

import javax.swing.*;

import merlin.actions.*;
import merlin.data.*;

/** Keeps the selected objects to paste. */
public class Copy extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Copy(), "&Copy", KeyStroke.getKeyStroke("ctrl C"), 0);

    /**
     * Shared with Paste within this package. Clearing it first makes each copy replace the
     * previous one.
     */
    static final List<MObj> CLIPBOARD = new CopyOnWriteArrayList<>();

    private Copy() {
        super((app, data) -> {
            CLIPBOARD.clear();
            CLIPBOARD.addAll(data.selection());
        }, MObj.ANY);
    }
}
