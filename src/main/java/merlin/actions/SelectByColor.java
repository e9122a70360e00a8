package merlin.actions;

import merlin.data.*;

/** Selects the objects with the colour of a selected object. */
public class SelectByColor extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectByColor(), "Select by C&olor", 0);

    private SelectByColor() {
        // Colourless objects never match; each selected object with a colour matches itself.
        super((app, data) -> data.select(data.all(MObj.ANY).filter(o -> o.color != null
                && data.selection().stream().anyMatch(s -> o.color.equals(s.color))).toList()), MObj.ANY);
    }
}
