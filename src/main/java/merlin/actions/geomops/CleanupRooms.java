package merlin.actions.geomops;

import merlin.actions.*;

public class CleanupRooms {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Clean Up Rooms");
}
