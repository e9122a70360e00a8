package merlin.actions;

/** Opens the results viewer: left out of this build. */
public class Behemoth {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "View &Results");
}
