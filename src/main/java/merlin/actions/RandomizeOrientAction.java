package merlin.actions;

/** Turns the selected occupants at random: left out of this build. */
public class RandomizeOrientAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Randomize &Orientation");
}
