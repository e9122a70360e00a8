package merlin.actions;

/** Turns the selected occupants to an object: left out of this build. */
public class OrientOnAction {
    public static final UIHook UI_HOOK = new UIHook(UIHook.LEFT_OUT, "&Orient On");
}
