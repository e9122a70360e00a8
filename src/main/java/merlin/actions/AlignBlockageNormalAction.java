package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Turns the selected blockages to the nearest multiple of 90 degrees. */
public class AlignBlockageNormalAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new AlignBlockageNormalAction(), Intl.intl("Align Blockage &Normal"));

    private AlignBlockageNormalAction() {
        super((app, data) -> data.selected(MObj.BLOCKAGE).forEach(o -> o.angle = Math.round(o.angle / 90) * 90.0), MObj.BLOCKAGE);
    }
}
