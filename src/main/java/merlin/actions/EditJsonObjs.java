package merlin.actions;

import java.lang.reflect.*;
import java.util.*;
import java.util.regex.*;

import merlin.*;
import merlin.data.*;

/** Edits the selected objects' plain fields as JSON, one object a line. */
public class EditJsonObjs extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditJsonObjs(), Intl.intl("Edit as &JSON..."));

    private static final Pattern PAIR = Pattern.compile("\"(\\w+)\": (\"(.*?)\"|[^,}]+)");

    private EditJsonObjs() {
        super((app, data) -> {
            final List<Field> fields = Arrays.stream(MObj.class.getFields())
                    .filter(f -> !Modifier.isStatic(f.getModifiers()) && (f.getType().isPrimitive() || f.getType() == String.class)).toList();
            final List<MObj> sel = data.selection();
            final StringBuilder json = new StringBuilder();
            try {
                for (final MObj o : sel) {
                    final StringJoiner line = new StringJoiner(", ", "{", "}\n");
                    for (final Field f : fields) line.add("\"" + f.getName() + "\": " + (f.get(o) instanceof String ? "\"" + f.get(o) + "\"" : f.get(o)));
                    json.append(line);
                }
                final String[] lines = Objects.requireNonNullElse(editText(app, Intl.intl("Edit as JSON"), json.toString()), "").split("\n");
                for (int i = 0; i < sel.size() && lines.length == sel.size(); i++) {
                    for (final Matcher m = PAIR.matcher(lines[i]); m.find(); ) {
                        final Field f = MObj.class.getField(m.group(1));
                        final Class<?> t = f.getType();
                        f.set(sel.get(i), t == String.class ? m.group(3) : t == double.class ? Double.valueOf(m.group(2))
                                : t == long.class ? Long.valueOf(m.group(2)) : Boolean.valueOf(m.group(2).trim()));
                    }
                }
            } catch (final ReflectiveOperationException | RuntimeException e) {
                message(app, Intl.intl("Could not apply the JSON: ") + e);
            }
        }, MObj.ANY);
    }
}
