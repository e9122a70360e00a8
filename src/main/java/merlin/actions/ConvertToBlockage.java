package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Turns the selected rooms and imported objects into blockages. */
public class ConvertToBlockage extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ConvertToBlockage(), Intl.intl("Convert to &Blockage"));

    private ConvertToBlockage() {
        super((app, data) -> data.selected(MObj.ROOM, MObj.IMPORTED).forEach(o -> o.type = MObj.BLOCKAGE), MObj.ROOM, MObj.IMPORTED);
    }
}
