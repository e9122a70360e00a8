package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Drops the texture coordinates of the selected imported objects. */
public class RemoveImportedUVAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new RemoveImportedUVAction(), Intl.intl("Remove Imported &UVs"));

    private RemoveImportedUVAction() {
        super(MObj.IMPORTED);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(o -> o.props.set(MObj.UV, false));
    }
}
