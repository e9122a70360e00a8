package merlin.actions;

/** Prioritizes the selected targets by distance: left out of this build. */
public class PrioritizeOccTargetOnDist {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Prioritize Targets by &Distance");
}
