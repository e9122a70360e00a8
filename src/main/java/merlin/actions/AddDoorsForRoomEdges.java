package merlin.actions;

/** Adds doors on the edges that selected rooms share: left out of this build. */
public class AddDoorsForRoomEdges {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "Add Doors on Shared &Edges");
}
