package merlin.actions;

/** Adds a floor 3 m above the top one: left out of this build. */
public class NewFloor {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "New &Floor");
}
