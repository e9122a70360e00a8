package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Selects the objects with the material of a selected object. */
public class SelectByMaterial {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> data.select(data.all(MObj.ANY)
            .filter(o -> o.material != null && sel.stream().anyMatch(s -> o.material.equals(s.material))).toList()), MObj.ANY),
            Intl.intl("Select by &Material"), 0);
}
