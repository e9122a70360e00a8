package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Drops the texture coordinates of the selected imported objects. */
public class RemoveImportedUVAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new RemoveImportedUVAction(), Intl.intl("Remove Imported &UVs"));

    private RemoveImportedUVAction() {
        super((app, data) -> data.selected(MObj.IMPORTED).forEach(o -> o.props.set(MObj.UV, false)), MObj.IMPORTED);
    }
}
