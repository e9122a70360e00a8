/*
 * Shows every public static property declared on MerlinPrefs in a name and value table, then keeps
 * only the values the user changed. Each changed value must parse by its property first, and one
 * failure stops the command with a message and applies nothing.
 */
package merlin.actions;

import java.util.*;

import merlin.*;

import thunderheadeng.util.*;

/** Edits the declared preferences in a table, applied through MerlinApp.setPrefs. */
public class EditPreferences extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditPreferences(), "&Preferences...", 0);

    private EditPreferences() {
        super((app, data) -> {
            final List<IPropertySet.Prop> props = IPropertySet.getAllDeclaredPublicStaticProps(MerlinPrefs.class);
            // A null preference shows as an empty string, so a cell left blank counts as
            // unchanged.
            final List<String> shown = props.stream().map(p -> Objects.toString(MerlinPrefs.get((TypedProp<?>) p), "")).toList();
            final String[] values = editTable(app, Intl.intl("Preferences"), props.stream().map(p -> p.key).toList(), shown);
            final TeciProps changed = new TeciProps();
            // A cancelled table gives null values, so the loop runs zero times and setPrefs
            // receives an empty set.
            for (int i = 0; values != null && i < values.length; i++) {
                if (values[i].equals(shown.get(i))) continue;
                try {
                    ((TypedProp<?>) props.get(i)).parse(values[i]);
                } catch (final RuntimeException e) {
                    message(app, String.format(Intl.intl("\"%s\" does not suit %s."), values[i], props.get(i).key));
                    return;
                }
                changed.setProperty(props.get(i).key, values[i]);
            }
            MerlinApp.setPrefs(changed);
        });
    }
}
