package merlin.actions;

/** Adds occupant sources over the selected rooms: left out of this build. */
public class AddOccupantSourceAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Occupant &Source");
}
