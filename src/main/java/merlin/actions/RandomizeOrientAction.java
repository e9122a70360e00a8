/*
 * Only a LEFT_OUT menu hook for randomizing orientation.
 */
package merlin.actions;

public class RandomizeOrientAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Randomize &Orientation");
}
