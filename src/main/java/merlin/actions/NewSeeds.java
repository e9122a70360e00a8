package merlin.actions;

/** Gives the selection new seeds: left out of this build. */
public class NewSeeds {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Seeds");
}
