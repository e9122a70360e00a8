package merlin.actions;

/** Turns the selection into blockages: left out of this build. */
public class ConvertToBlockage {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Convert to &Blockage");
}
