package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Enables or disables the selected objects. */
public class EnableAction extends AMerlinOp {
    public static final UIHook UI_ENABLE_HOOK = new UIHook(new EnableAction(true), Intl.intl("&Enable"));
    public static final UIHook UI_DISABLE_HOOK = new UIHook(new EnableAction(false), Intl.intl("&Disable"));

    private final boolean d_enable;

    private EnableAction(final boolean enable) {
        super(MObj.ANY);
        this.d_enable = enable;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        data.selection().forEach(o -> o.enabled = this.d_enable);
    }
}
