package merlin.actions;

/** Moves the selected occupants to random places: left out of this build. */
public class RandomizeOccPositions {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Randomize &Positions");
}
