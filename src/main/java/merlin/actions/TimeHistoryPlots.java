package merlin.actions;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.jfree.chart.*;
import org.jfree.data.xy.*;

import merlin.*;

/** Plots a results table over time: room usage, door flow or people in measurement regions. */
public class TimeHistoryPlots {
    public static final UIHook UI_HOOK_ROOM_USAGE = hook("_rooms.csv", Intl.intl("Occupants"), Intl.intl("Room &Usage"));
    public static final UIHook UI_HOOK_DOOR_FLOW = hook("_doors.csv", Intl.intl("Occupants through"), Intl.intl("&Door Flow"));
    public static final UIHook UI_HOOK_MEASUREMENT_REGIONS_RATES = hook("_measurement_regions.csv", Intl.intl("Occupants"),
            Intl.intl("&Measurement Regions"));

    private static UIHook hook(final String suffix, final String yLabel, final String label) {
        return new UIHook((app, data) -> {
            final File file = RunInferno.results(app, data, suffix);
            if (file == null) return;
            final XYSeriesCollection series = new XYSeriesCollection();
            try {
                final List<String[]> rows = Files.readAllLines(file.toPath()).stream().map(l -> l.split(",")).toList();
                for (int c = 1; c < (rows.isEmpty() ? 0 : rows.get(0).length); c++) {
                    final XYSeries s = new XYSeries(rows.get(0)[c]);
                    for (final String[] row : rows.subList(1, rows.size()))
                        s.add(Double.parseDouble(row[0]), Double.parseDouble(row[c]));
                    series.addSeries(s);
                }
            } catch (final IOException | RuntimeException e) {
                AMerlinOp.message(app, Intl.intl("Could not read the results: ") + e);
                return;
            }
            data.ui(() -> {
                final ChartFrame frame = new ChartFrame(file.getName(),
                        ChartFactory.createXYLineChart(file.getName(), Intl.intl("Time (s)"), yLabel, series));
                frame.pack();
                frame.setVisible(true);
            });
        }, label, 0);
    }
}
