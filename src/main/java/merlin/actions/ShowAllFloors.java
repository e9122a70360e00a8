/*
 * Reuses SetActiveFloor with no types, the case that shows all floors.
 */
package merlin.actions;

/** Shows all floors. */
public class ShowAllFloors {
    public static final UIHook UI_HOOK = new UIHook(new SetActiveFloor(), "Show All &Floors", 0);
}
