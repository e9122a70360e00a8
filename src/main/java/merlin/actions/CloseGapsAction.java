package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Moves the right and top edges of the selected rooms onto the left and bottom edges of others within 0.1 m. */
public class CloseGapsAction extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new CloseGapsAction(), Intl.intl("Close &Gaps"));

    private CloseGapsAction() {
        super((app, data) -> {
            final List<MObj> rooms = data.selected(MObj.ROOM).toList();
            for (final MObj a : rooms) for (final MObj b : rooms) {
                if (Math.abs(a.x + a.w - b.x) < 0.1 && a.y < b.y + b.d && b.y < a.y + a.d) a.w = b.x - a.x;
                if (Math.abs(a.y + a.d - b.y) < 0.1 && a.x < b.x + b.w && b.x < a.x + a.w) a.d = b.y - a.y;
            }
        }, MObj.ROOM);
    }
}
