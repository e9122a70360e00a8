package merlin.actions;

/** Aligns the selected blockages: left out of this build. */
public class AlignBlockageNormalAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Align Blockage &Normal");
}
