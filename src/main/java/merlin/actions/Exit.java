package merlin.actions;

/** Quits the program, asking first as the close box does. */
public class Exit extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Exit(), "E&xit", 0);

    private Exit() {
        // Runs the app's quit op directly; Exit adds no steps of its own.
        super((app, data) -> app.getQuitOp(true).run(app, data));
    }
}
