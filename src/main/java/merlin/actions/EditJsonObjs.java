package merlin.actions;

import java.lang.reflect.*;
import java.util.*;
import java.util.regex.*;

import merlin.*;
import merlin.data.*;

/** Edits the selected objects' plain fields as JSON, one object a line. */
public class EditJsonObjs extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new EditJsonObjs(), Intl.intl("Edit as &JSON..."));

    private static final List<Field> FIELDS = Arrays.stream(MObj.class.getFields()).filter(f -> !Modifier.isStatic(f.getModifiers())
            && (f.getType().isPrimitive() || f.getType() == String.class)).toList();
    private static final Pattern PAIR = Pattern.compile("\"(\\w+)\": (\"(.*?)\"|[^,}]+)");

    private EditJsonObjs() {
        super(MObj.ANY);
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final List<MObj> sel = data.selection();
        final StringBuilder json = new StringBuilder();
        try {
            for (final MObj o : sel) {
                for (final Field f : FIELDS) json.append(f == FIELDS.get(0) ? "{\"" : ", \"").append(f.getName())
                        .append(f.get(o) instanceof String s ? "\": \"" + s + '"' : "\": " + f.get(o));
                json.append("}\n");
            }
            final String text = editText(app, Intl.intl("Edit as JSON"), json.toString());
            if (text == null) return;
            final String[] lines = text.split("\n");
            for (int i = 0; i < sel.size(); i++) for (final Matcher m = PAIR.matcher(lines[i]); m.find(); ) {
                final Field f = MObj.class.getField(m.group(1));
                final Class<?> t = f.getType();
                f.set(sel.get(i), t == String.class ? m.group(3) : t == double.class ? Double.valueOf(m.group(2))
                        : t == long.class ? Long.valueOf(m.group(2)) : Boolean.valueOf(m.group(2).trim()));
            }
        } catch (final ReflectiveOperationException | RuntimeException e) {
            message(app, Intl.intl("Could not apply the JSON: ") + e);
        }
    }
}
