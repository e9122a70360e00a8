package merlin.actions;

/** Resumes the simulation: left out of this build. */
public class ResumeInferno {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "R&esume Simulation");
}
