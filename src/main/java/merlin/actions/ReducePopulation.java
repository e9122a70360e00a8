package merlin.actions;

/** Removes a share of the selected occupants: left out of this build. */
public class ReducePopulation {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Reduce Population...");
}
