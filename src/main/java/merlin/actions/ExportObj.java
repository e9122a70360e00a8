/*
 * Writes each selected object as an OBJ box of eight corner vertices and six quad faces, saved to
 * a chosen file.
 */
package merlin.actions;

import java.util.*;

import merlin.data.*;

/** Writes the selected objects as OBJ boxes. */
public class ExportObj extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new ExportObj(), "Export &OBJ...", 0);

    private ExportObj() {
        super((app, data) -> saveText(app, toObj(data.selection())), MObj.ANY);
    }

    static String toObj(final List<MObj> objs) {
        final StringBuilder out = new StringBuilder();
        for (int n = 0; n < objs.size(); n++) {
            final MObj o = objs.get(n);
            out.append("o ").append(o.name.replace(' ', '_')).append('\n');
            // The bits of i pick the corner: bit 0 adds w, bit 1 adds d, bit 2 adds h. Example: i
            // 5 gives (x+w, y, z+h).
            for (int i = 0; i < 8; i++) out.append("v " + (o.x + (i & 1) * o.w) + " " + (o.y + (i >> 1 & 1) * o.d) + " " + (o.z + (i >> 2) * o.h) + "\n");
            // OBJ indices start at 1 and move on by 8 for each earlier object, so the second
            // object's faces start at vertex 9.
            for (final int[] f : new int[][]{{1, 3, 4, 2}, {5, 6, 8, 7}, {1, 2, 6, 5}, {3, 7, 8, 4}, {1, 5, 7, 3}, {2, 4, 8, 6}})
                out.append(String.format("f %d %d %d %d%n", f[0] + 8 * n, f[1] + 8 * n, f[2] + 8 * n, f[3] + 8 * n));
        }
        return out.toString();
    }
}
