package merlin.actions;

/** Adds occupants at random places in the selected rooms: left out of this build. */
public class AddOccupants {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add &Occupants...");
}
