package merlin.actions;

import java.util.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Selects nothing. */
public class ClearSelection extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ClearSelection(), Intl.intl("&Clear Selection"), KeyStroke.getKeyStroke("ESCAPE"), 0);

    private ClearSelection() {
        super((app, data) -> data.select(List.of()));
    }
}
