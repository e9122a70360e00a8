/*
 * Only a LEFT_OUT menu hook for prioritizing targets by distance.
 */
package merlin.actions;

public class PrioritizeOccTargetOnDist {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Prioritize Targets by &Distance");
}
