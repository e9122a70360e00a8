package merlin.actions;

import merlin.*;

/** Shows all objects. */
public class ShowAll {
    public static final UIHook UI_HOOK = new UIHook((app, data) -> data.objects().forEach(o -> o.visible = true),
            Intl.intl("Show &All"));
}
