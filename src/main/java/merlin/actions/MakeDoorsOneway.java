package merlin.actions;

/** Makes the selected doors one-way: left out of this build. */
public class MakeDoorsOneway {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Make Doors One-&Way");
}
