package merlin.actions.importgeom;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Imports an OBJ file: a box for each object or group, with its usemtl material and UV when the file has vt lines. */
public class Import extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Import(), Intl.intl("&Import..."));

    private Import() {}

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        final File file = chooseFile(app, false, MerlinPrefs.getString(MerlinPrefs.OPEN_DIR_PREF));
        if (file == null) return;
        final List<MObj> added = new ArrayList<>();
        try {
            final List<String> lines = Files.readAllLines(file.toPath());
            final boolean uv = lines.stream().anyMatch(l -> l.startsWith("vt "));
            String name = InfernoUtil.rootFn(file.getName()), material = null;
            MObj o = null;
            for (final String line : lines) {
                final String[] t = line.trim().split("\\s+");
                if (t[0].matches("[og]") && t.length > 1) {
                    name = t[1];
                    o = null;
                } else if (t[0].equals("usemtl")) {
                    material = t[1];
                    if (o != null) o.material = material;
                } else if (t[0].equals("v")) {
                    final double x = Double.parseDouble(t[1]), y = Double.parseDouble(t[2]), z = Double.parseDouble(t[3]);
                    if (o == null) {
                        added.add(o = data.add(MObj.IMPORTED, name));
                        o.x = x;
                        o.y = y;
                        o.z = z;
                        o.material = material;
                        o.props.set(MObj.UV, uv);
                    }
                    // Grows the box to the vertex: each left side reads the old corner.
                    o.w = Math.max(o.x + o.w, x) - (o.x = Math.min(o.x, x));
                    o.d = Math.max(o.y + o.d, y) - (o.y = Math.min(o.y, y));
                    o.h = Math.max(o.z + o.h, z) - (o.z = Math.min(o.z, z));
                }
            }
        } catch (final IOException | RuntimeException e) {
            data.remove(added);
            message(app, Intl.intl("Could not import the file: ") + e);
            return;
        }
        data.select(added);
    }
}
