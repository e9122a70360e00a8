package merlin.actions.copypaste;

import java.util.*;
import java.util.concurrent.*;

import javax.swing.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Keeps the selected objects to paste. */
public class Copy {
    static final List<MObj> CLIPBOARD = new CopyOnWriteArrayList<>();

    public static final UIHook UI_HOOK = new UIHook(new Show(sel -> (app, data) -> {
        CLIPBOARD.clear();
        CLIPBOARD.addAll(sel);
    }, MObj.ANY), Intl.intl("&Copy"), KeyStroke.getKeyStroke("ctrl C"), 0);
}
