package merlin.actions;

import java.util.function.*;

import merlin.*;
import merlin.data.*;

/** Hides the selected objects; its subclasses make other changes to each selected object of their types. */
public class Hide extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Hide(o -> o.visible = false, MObj.ANY), Intl.intl("&Hide"));

    private final Consumer<MObj> d_change;

    Hide(final Consumer<MObj> change, final String... types) {
        super(types);
        this.d_change = change;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(this.d_change);
    }
}
