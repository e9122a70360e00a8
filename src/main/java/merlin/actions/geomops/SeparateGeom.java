package merlin.actions.geomops;

import merlin.actions.*;

/** Cuts the selected rooms in halves: left out of this build. */
public class SeparateGeom {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Separate Rooms");
}
