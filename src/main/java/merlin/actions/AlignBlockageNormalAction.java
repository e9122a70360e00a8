package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Turns the selected blockages to the nearest multiple of 90 degrees. */
public class AlignBlockageNormalAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AlignBlockageNormalAction(), Intl.intl("Align Blockage &Normal"));

    private AlignBlockageNormalAction() {
        super(MObj.BLOCKAGE);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(o -> o.angle = Math.round(o.angle / 90) * 90.0);
    }
}
