/*
 * Selects every object whose name contains the entered text, lowering both sides to ignore case.
 * Blank text gets a message, a cancel does nothing, and no match selects nothing.
 */
package merlin.actions;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Selects the objects whose names contain a text. */
public class FindAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new FindAction(), "&Find...", KeyStroke.getKeyStroke("ctrl F"), 0);

    private FindAction() {
        super((app, data) -> {
            final String text = ask(app, Intl.intl("Find objects whose names contain:"), "");
            if (text != null && text.isBlank()) message(app, Intl.intl("Enter a text to find."));
            else if (text != null) data.select(data.all(MObj.ANY).filter(o -> o.name.toLowerCase().contains(text.toLowerCase())).toList());
        });
    }
}
