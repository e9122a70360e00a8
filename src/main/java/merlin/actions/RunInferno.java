package merlin.actions;

import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Saves the model, writes the simulator's input beside it and runs the simulator in the background. */
public class RunInferno extends AMerlinOp {
    public static final AtomicInteger COUNT = new AtomicInteger();
    public static final String RUN_FINISHED = "RunInferno.RUN_FINISHED";
    public static final UIHook UI_HOOK_RUN = new UIHook(new RunInferno(false), Intl.intl("&Run Simulation"), 0);
    public static final UIHook UI_HOOK_DEBUG = new UIHook(new RunInferno(true), Intl.intl("Run Simulation (&Debug)"), 0);

    private static volatile String s_output = "";

    private final boolean d_debug;

    private RunInferno(final boolean debug) {
        this.d_debug = debug;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        if (!Save.saveToFile(app, data, false)) return;
        final File model = new File(data.filename).getAbsoluteFile();
        try {
            start(app, data, InfernoUtil.mkInfernoParam(app, data, model.getParentFile(), InfernoUtil.rootFn(model.getName()), false),
                    this.d_debug ? "-debug" : null);
        } catch (final IOException e) {
            message(app, Intl.intl("Could not run the simulation: ") + e);
        }
    }

    static void start(final MerlinApp app, final MerlinData data, final File params, final String flag) throws IOException {
        final List<String> command = new ArrayList<>(List.of(new File(app.getInstallDir(), "inferno").getPath()));
        if (flag != null) command.add(flag);
        command.add(params.getPath());
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        COUNT.incrementAndGet();
        new Thread(() -> {
            try {
                s_output = new String(process.getInputStream().readAllBytes());
                process.waitFor();
            } catch (final IOException | InterruptedException e) {
                s_output = e.toString();
            }
            System.out.print(s_output);
            COUNT.decrementAndGet();
            data.fire(RUN_FINISHED);
        }).start();
    }

    static File results(final MerlinApp app, final MerlinData data, final String suffix) {
        final File file = data.filename == null ? null : new File(InfernoUtil.rootFn(data.filename) + suffix);
        if (file == null || !file.isFile()) message(app, Intl.intl("There are no results: run the simulation first."));
        return file == null || !file.isFile() ? null : file;
    }

    public static class ScenarioRunObserver {
        public ScenarioRunObserver(final MerlinData data) {
            data.getEvents().addObserver(events -> {
                final String output = s_output;
                if (events.has(RUN_FINISHED)) SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(
                        MerlinApp.getApp().getMainFrame(), output, Intl.intl("Simulation Finished"), JOptionPane.INFORMATION_MESSAGE));
            });
        }
    }
}
