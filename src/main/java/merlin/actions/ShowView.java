package merlin.actions;

public class ShowView {
    /**
     * Context-menu entry via LEFT_OUT: always disabled; running it only shows a message.
     */
    public static final UIHook CONTEXT_HOOK = new UIHook(UIHook.LEFT_OUT, "Show &View");
}
