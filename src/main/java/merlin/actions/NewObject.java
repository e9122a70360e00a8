package merlin.actions;

import java.util.*;

import merlin.*;
import merlin.data.*;

/** Adds a library object; the selected occupants refer to it. */
public class NewObject extends AMerlinOp {
    public static final UIHook UI_HOOK_PROFILE = new UIHook(new NewObject(MObj.PROFILE), Intl.intl("New &Profile"));
    public static final UIHook UI_HOOK_VEHICLE_SHAPE = new UIHook(new NewObject(MObj.VEHICLE_SHAPE), Intl.intl("New &Vehicle Shape"));
    public static final UIHook UI_HOOK_ASSISTED_EVAC_TEAM = new UIHook(new NewObject(MObj.ASSISTED_EVAC_TEAM),
            Intl.intl("New &Assisted Evacuation Team"));
    public static final UIHook UI_HOOK_OCCGROUP_TYPE = new UIHook(new NewObject(MObj.OCCGROUP_TYPE), Intl.intl("New &Occupant Group Type"));

    NewObject(final String type, final String... types) {
        super((app, data) -> {
            final MObj obj = data.add(type, type);
            data.selected(MObj.OCCUPANT).forEach(o -> o.refs.add(obj));
            data.select(List.of(obj));
        }, types);
    }
}
