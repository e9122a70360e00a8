package merlin.actions;

import merlin.data.*;

/** Selects the objects with the material of a selected object. */
public class SelectByMaterial extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new SelectByMaterial(), "Select by &Material", 0);

    private SelectByMaterial() {
        // Objects without material never match; a selected object with material matches itself and
        // stays.
        super((app, data) -> data.select(data.all(MObj.ANY).filter(o -> o.material != null
                && data.selection().stream().anyMatch(s -> o.material.equals(s.material))).toList()), MObj.ANY);
    }
}
