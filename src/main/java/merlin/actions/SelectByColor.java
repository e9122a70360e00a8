package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects the objects with the color of a selected object. */
public class SelectByColor {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> data.select(data.all(MObj.ANY)
            .filter(o -> o.color != null && sel.stream().anyMatch(s -> o.color.equals(s.color))).toList()), MObj.ANY),
            Intl.intl("Select by C&olor"), 0);
}
