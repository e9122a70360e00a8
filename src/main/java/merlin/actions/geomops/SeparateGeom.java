package merlin.actions.geomops;

import merlin.actions.*;

public class SeparateGeom {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Separate Rooms");
}
