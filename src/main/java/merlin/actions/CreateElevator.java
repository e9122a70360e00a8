package merlin.actions;

import merlin.*;
import merlin.actions.geomops.*;
import merlin.data.*;

/** Adds an elevator over the selected rooms, serving them. */
public class CreateElevator extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new CreateElevator(), Intl.intl("Create &Elevator"));

    private CreateElevator() {
        super((app, data) -> {
            final MObj elevator = addReferring(data, MObj.ELEVATOR, data.selected(MObj.ROOM).toList());
            MergeGeom.cover(elevator, elevator.refs);
        }, MObj.ROOM);
    }
}
