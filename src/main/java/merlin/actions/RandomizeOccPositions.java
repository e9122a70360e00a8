/*
 * Only a LEFT_OUT menu hook for randomizing occupant positions.
 */
package merlin.actions;

public class RandomizeOccPositions {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Randomize &Positions");
}
