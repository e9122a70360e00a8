package merlin.actions.geomops;

import merlin.actions.*;

public class MergeGeom {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Merge Rooms");
}
