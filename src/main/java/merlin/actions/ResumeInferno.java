/*
 * Only a LEFT_OUT menu hook for the Resume Simulation entry.
 */
package merlin.actions;

public class ResumeInferno {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "R&esume Simulation");
}
