package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Turns the selected occupants to face the centre of the last selected object. */
public class OrientOnAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new OrientOnAction(), Intl.intl("&Orient On"));

    private OrientOnAction() {
        super(MObj.OCCUPANT);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> sel = data.selection();
        final MObj t = sel.get(sel.size() - 1);
        targets(data).stream().filter(o -> o != t).forEach(o ->
                o.angle = Math.toDegrees(Math.atan2(t.y + t.d / 2 - o.y, t.x + t.w / 2 - o.x)));
    }
}
