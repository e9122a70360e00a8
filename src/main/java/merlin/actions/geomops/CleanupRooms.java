package merlin.actions.geomops;

import merlin.actions.*;

/** Cleans up the selected rooms: left out of this build. */
public class CleanupRooms {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Clean Up Rooms");
}
