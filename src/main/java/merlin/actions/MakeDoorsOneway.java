package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Makes the selected doors one-way. */
public class MakeDoorsOneway extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new MakeDoorsOneway(), Intl.intl("Make Doors One-&Way"));

    private MakeDoorsOneway() {
        super(MObj.DOOR);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        targets(data).forEach(o -> o.props.set(MObj.ONEWAY, true));
    }
}
