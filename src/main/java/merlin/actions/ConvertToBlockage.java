package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Turns the selected rooms and imported objects into blockages. */
public class ConvertToBlockage extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ConvertToBlockage(), Intl.intl("Convert to &Blockage"));

    private ConvertToBlockage() {
        super(MObj.ROOM, MObj.IMPORTED);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(o -> o.type = MObj.BLOCKAGE);
    }
}
