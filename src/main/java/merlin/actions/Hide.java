package merlin.actions;

import merlin.Intl;
import merlin.MerlinApp;
import merlin.data.MObj;
import merlin.data.MerlinData;

/** Hides the selected objects. */
public class Hide extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Hide(), Intl.intl("&Hide"));

    private Hide() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        data.selection().forEach(o -> o.visible = false);
    }
}
