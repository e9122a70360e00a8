package merlin.actions.geomops;

import merlin.actions.*;

/** Merges the selected rooms: left out of this build. */
public class MergeGeom {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Merge Rooms");
}
