package merlin.actions;

import merlin.*;
import merlin.data.*;

/** Adds a behavior; from the context menu the selected occupants take it. */
public class NewBehavior extends NewObject {
    public static final UIHook MENU_HOOK = new UIHook(new NewBehavior(), Intl.intl("New &Behavior"));
    public static final UIHook CONTEXT_HOOK = new UIHook(new NewBehavior(MObj.OCCUPANT), Intl.intl("New &Behavior"));

    private NewBehavior(final String... types) {
        super(MObj.BEHAVIOR, types);
    }
}
