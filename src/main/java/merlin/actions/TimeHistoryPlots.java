package merlin.actions;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.jfree.chart.*;
import org.jfree.data.xy.*;

import merlin.*;
import merlin.data.*;

/** Plots a results table over time: room usage, door flow or people in measurement regions. */
public class TimeHistoryPlots extends AMerlinOp {
    public static final UIHook UI_HOOK_ROOM_USAGE = new UIHook(new TimeHistoryPlots("_rooms.csv", Intl.intl("Occupants")), Intl.intl("Room &Usage"), 0);
    public static final UIHook UI_HOOK_DOOR_FLOW = new UIHook(new TimeHistoryPlots("_doors.csv", Intl.intl("Occupants through")),
            Intl.intl("&Door Flow"), 0);
    public static final UIHook UI_HOOK_MEASUREMENT_REGIONS_RATES = new UIHook(new TimeHistoryPlots("_measurement_regions.csv",
            Intl.intl("Occupants")), Intl.intl("&Measurement Regions"), 0);

    private TimeHistoryPlots(final String suffix, final String yLabel) {
        super((app, data) -> {
            final File file = RunInferno.results(app, data, suffix);
            final XYSeriesCollection series = new XYSeriesCollection();
            try {
                final List<String> lines = file == null ? List.of("") : Files.readAllLines(file.toPath());
                final String[] head = lines.get(0).split(",");
                for (int c = 1; c < head.length; c++) {
                    final XYSeries s = new XYSeries(head[c]);
                    for (final String line : lines.subList(1, lines.size())) s.add(Double.parseDouble(line.split(",")[0]), Double.parseDouble(line.split(",")[c]));
                    series.addSeries(s);
                }
                if (file != null) data.ui(() -> {
                    final ChartFrame frame = new ChartFrame(file.getName(), ChartFactory.createXYLineChart(file.getName(), Intl.intl("Time (s)"), yLabel, series));
                    frame.pack();
                    frame.setVisible(true);
                });
            } catch (final IOException | RuntimeException e) {
                message(app, Intl.intl("Could not read the results: ") + e);
            }
        });
    }
}
