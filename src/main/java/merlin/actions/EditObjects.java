package merlin.actions;

import java.io.*;
import java.util.*;
import java.util.stream.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;
import merlin.io.*;

/** Adds, renames and removes the objects of one type in a list; the libraries command adds those of another model file. */
public class EditObjects extends AMerlinOp {
    public static final UIHook UI_HOOK_LIBRARIES = new UIHook(new EditObjects(null), Intl.intl("Add from &Library..."));
    public static final UIHook UI_HOOK_SCENARIOS = new UIHook(new EditObjects(MObj.SCENARIO), Intl.intl("Edit &Scenarios..."));
    public static final UIHook UI_HOOK_ANIMATIONS = new UIHook(new EditObjects(MObj.ANIMATION), Intl.intl("Edit &Animations..."));
    public static final UIHook UI_HOOK_PROFILE = new UIHook(new EditObjects(MObj.PROFILE), Intl.intl("Edit &Profiles..."));
    public static final UIHook UI_HOOK_VEHICLE_SHAPE = new UIHook(new EditObjects(MObj.VEHICLE_SHAPE), Intl.intl("Edit &Vehicle Shapes..."));
    public static final UIHook UI_HOOK_ASSISTED_EVAC_TEAM = new UIHook(new EditObjects(MObj.ASSISTED_EVAC_TEAM),
            Intl.intl("Edit Assisted &Evacuation Teams..."));
    public static final UIHook UI_HOOK_OCC_GROUP_TYPES = new UIHook(new EditObjects(MObj.OCCGROUP_TYPE), Intl.intl("Edit &Occupant Group Types..."));

    private EditObjects(final String type) {
        super((app, data) -> {
            final File file = type == null ? chooseFile(app, false, MerlinPrefs.getString(MerlinPrefs.LIB_DLG_OPEN_DIR_PREF)) : null;
            if (type != null) editList(app, data, type);
            if (file == null) return;
            try (MerlinOIS in = new MerlinOIS(new FileInputStream(file), true, file.getPath(), (p, m) -> {})) {
                in.readModel(new MerlinOIS.DecisionMaker()).objects.forEach(o -> data.add(o.type, o.name).copyFrom(o));
                MerlinPrefs.set(MerlinPrefs.LIB_DLG_OPEN_DIR_PREF, file.getPath());
            } catch (final IOException | ClassNotFoundException | ClassCastException e) {
                message(app, String.format(Intl.intl("Could not read %s: %s"), file, e));
            }
        });
    }

    /** Adds, renames and removes objects of the type until closed; returns the object chosen with an extra option. */
    static MObj editList(final MerlinApp app, final MerlinData data, final String type, final String... extra) {
        final Object[] options = Stream.concat(Stream.of(Intl.intl("Add"), Intl.intl("Rename"), Intl.intl("Remove"), Intl.intl("Close")),
                Stream.of(extra)).toArray();
        for (;;) {
            final JList<MObj> list = new JList<>(data.all(type).toArray(MObj[]::new));
            final int choice = onUI(() -> JOptionPane.showOptionDialog(app.getMainFrame(), new JScrollPane(list), type,
                    JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, null));
            final MObj sel = list.getSelectedValue();
            if (choice == 0) data.add(type, type);
            else if (choice == 1 && sel != null) RenameAction.rename(app, data, sel);
            else if (choice == 2 && sel != null) data.remove(List.of(sel));
            else if (choice != 1 && choice != 2) return choice > 3 ? sel : null;
        }
    }
}
