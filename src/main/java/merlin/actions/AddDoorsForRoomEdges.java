/*
 * Only a LEFT_OUT menu hook for adding doors on shared edges.
 */
package merlin.actions;

public class AddDoorsForRoomEdges {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Doors on Shared &Edges");
}
