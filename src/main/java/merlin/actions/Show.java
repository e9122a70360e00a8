package merlin.actions;

import java.util.*;
import java.util.function.*;

import merlin.*;
import merlin.data.*;

/** Shows the selected objects; also the op of other commands, given as a body on the selected objects of their types. */
public class Show extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> sel.forEach(o -> o.visible = true), MObj.ANY),
            Intl.intl("&Show"));

    private final Function<List<MObj>, MerlinOp> d_body;

    public Show(final Function<List<MObj>, MerlinOp> body, final String... types) {
        super(types);
        this.d_body = body;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        this.d_body.apply(targets(data)).run(app, data);
    }
}
