package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Reverses the order of the selected paths' nodes. */
public class ReversePathAction extends AMerlinOp {
    public static final UIHook CONTEXT_HOOK = new UIHook(new ReversePathAction(), Intl.intl("&Reverse Path"));

    private ReversePathAction() {
        super(MObj.PATH);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(o -> Collections.reverse(o.refs));
    }
}
