// Stand-in for the simulator: occupants walk straight to the nearest door.
package stubs;

import java.nio.file.*;
import java.util.*;

/** The simulator: {@code Inferno [-debug] [-resume] <params.txt>}. */
public final class Inferno {
    private static final List<String[]> L = new ArrayList<>();

    public static void main(final String[] args) throws Exception {
        final String in = args[args.length - 1], root = in.replaceAll("\\.txt$", "");
        try {
            Files.readAllLines(Path.of(in)).stream().takeWhile(l -> !l.equals("scripts"))
                    .forEach(l -> L.add(l.split(" ", l.startsWith("door") ? 8 : l.startsWith("occupant") ? 5 : 7)));
        } catch (final Exception e) {
            System.err.println("Cannot read " + in);
            System.exit(1);
        }
        if (List.of(args).contains("-resume")) System.out.println("Resumed from " + in);
        final double max = d(g("maxTime").get(0), 1), step = d(g("timeStep").get(0), 1);
        final var doors = g("door");
        final var o = new ArrayList<double[]>();
        for (final String[] a : g("occupant")) {
            double[] e = {d(a, 1), d(a, 2), 0, 0, max + 1, 0};
            for (final String[] b : doors) {
                final double x = d(b, 1) + d(b, 4) / 2 - e[0], y = d(b, 2) + d(b, 5) / 2 - e[1];
                final double q = Math.hypot(x, y) / d(g("speed").get(0), 1);
                if (q < e[4]) e = new double[] {e[0], e[1], x / q, y / q, q, doors.indexOf(b)};
            }
            o.add(e);
            if (List.of(args).contains("-debug")) System.out.println(a[4] + (e[4] > max ? " not out" : " exit " + f(e[4])));
        }
        final var st = o.stream().mapToDouble(e -> e[4]).filter(q -> q <= max).summaryStatistics();
        final String[] kinds = {"room", "door", "region"};
        for (int c = 0; c < 3; c++) {
            final var boxes = g(kinds[c]);
            final var sb = new StringBuilder("time");
            boxes.forEach(b -> sb.append(',').append(b[b.length - 1]));
            for (int s = 0; s == 0 || step > 0 && (s - 1) * step < st.getMax(); s++) {
                final double t = Math.min(s * step, max);
                final int[] n = new int[boxes.size()];
                for (final double[] e : o) for (int j = 0; j < n.length; j++) if (c == 1 ? e[4] <= t && e[5] == j
                        : e[4] > t && in(boxes.get(j), e[0] + e[2] * t, e[1] + e[3] * t)) {
                    n[j]++;
                    if (c == 0) break;
                }
                sb.append('\n').append(f(t));
                for (final int v : n) sb.append(',').append(v);
            }
            Files.writeString(Path.of(root + (c == 2 ? "_measurement_" : "_") + kinds[c] + "s.csv"), sb.append('\n'));
        }
        final long n = st.getCount(), all = o.size();
        Files.writeString(Path.of(root + "_summary.txt"), "occupants " + all + "\nexited " + n + "\nremaining "
                + (all - n) + "\nfirst exit " + f(st.getMin()) + "\nlast exit " + f(st.getMax()) + "\n");
        System.out.println("Simulation finished: " + n + " of " + all + " occupants exited");
    }

    private static List<String[]> g(final String kind) {
        return L.stream().filter(a -> a[0].equals(kind)).toList();
    }

    private static double d(final String[] a, final int i) {
        return Double.parseDouble(a[i]);
    }

    private static String f(final double v) {
        return Double.isInfinite(v) ? "-" : String.format(Locale.ROOT, "%.2f", v);
    }

    private static boolean in(final String[] b, final double x, final double y) {
        return x >= d(b, 1) && x <= d(b, 1) + d(b, 4) && y >= d(b, 2) && y <= d(b, 2) + d(b, 5);
    }
}
