package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Reverses the order of the selected paths' nodes. */
public class ReversePathAction extends AMerlinOp {
    public static final UIHook CONTEXT_HOOK = new UIHook(new ReversePathAction(), Intl.intl("&Reverse Path"));

    private ReversePathAction() {
        super((app, data) -> data.selected(MObj.PATH).forEach(o -> Collections.reverse(o.refs)), MObj.PATH);
    }
}
