/*
 * Reads the chosen OBJ file as lines and builds one imported box for each o or g block. The first
 * v line after a name creates the object at that vertex, and each later v line grows its bounds.
 * usemtl sets the current material for the open object and for later ones. Other lines such as
 * faces are ignored. On a read or parse error, every object added is removed again.
 */
package merlin.actions.importgeom;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import merlin.*;
import merlin.actions.*;
import merlin.data.*;

/** Imports an OBJ file: an imported box around each object or group, with its usemtl material, with UVs when the file has vt lines. */
public class Import extends AMerlinOp {
    public static final UIHook UI_HOOK = new UIHook(new Import(), "&Import...");

    private Import() {
        super((app, data) -> {
            final File file = chooseFile(app, false, MerlinPrefs.getString(MerlinPrefs.OPEN_DIR_PREF));
            final List<MObj> added = new ArrayList<>();
            try {
                final List<String> lines = file == null ? List.of() : Files.readAllLines(file.toPath());
                // Vertices that come before any o or g line use the file's root name. With no
                // file, the lines are empty, nothing is added and the selection is left as it is.
                String name = file == null ? "" : InfernoUtil.rootFn(file.getName()), material = null;
                MObj o = null;
                for (final String line : lines) {
                    // A blank line splits to [""], which matches no branch and is skipped.
                    final String[] t = line.trim().split("\\s+");
                    // A bare "o" or "g" with no name falls through every branch, so the current
                    // object stays open.
                    if (t[0].matches("[og]") && t.length > 1) {
                        name = t[1];
                        o = null;
                    } else if (t[0].equals("usemtl")) {
                        // A usemtl line with no name throws an index exception. It is caught
                        // below, and the whole import is undone.
                        material = t[1];
                        if (o != null) o.material = material;
                    } else if (t[0].equals("v")) {
                        // A v line with fewer than three numbers, or a number that does not parse,
                        // also undoes the whole import. Extra values after z are ignored.
                        final double x = Double.parseDouble(t[1]), y = Double.parseDouble(t[2]), z = Double.parseDouble(t[3]);
                        if (o == null) {
                            added.add(o = data.add(MObj.IMPORTED, name));
                            o.x = x;
                            o.y = y;
                            o.z = z;
                            o.material = material;
                            // This is true for every object if any line in the file starts with
                            // "vt ". The file's lines are scanned again each time an object is
                            // created.
                            o.props.set(MObj.UV, lines.stream().anyMatch(l -> l.startsWith("vt ")));
                        }
                        // Grows the box to the vertex; each right side reads the old corner first.
                        o.w = Math.max(o.x + o.w, x) - (o.x = Math.min(o.x, x));
                        // Example: with y=1 and d=2 (covering 1 to 3), a vertex at y=0 gives d =
                        // max(3,0) - (y=0) = 3, so the box now covers 0 to 3.
                        o.d = Math.max(o.y + o.d, y) - (o.y = Math.min(o.y, y));
                        o.h = Math.max(o.z + o.h, z) - (o.z = Math.min(o.z, z));
                    }
                }
                // The added objects become the selection only after every line has parsed.
                if (file != null) data.select(added);
            } catch (final IOException | RuntimeException e) {
                // Rolls back the objects created before the failure, so a bad file leaves no
                // partial import.
                data.remove(added);
                message(app, Intl.intl("Could not import the file: ") + e);
            }
        });
    }
}
