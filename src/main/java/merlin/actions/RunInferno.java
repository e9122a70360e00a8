package merlin.actions;

import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Saves the model, writes the simulator's input beside it and runs the simulator in the background. */
public class RunInferno extends AMerlinOp {
    /** The simulations running. */
    public static final AtomicInteger COUNT = new AtomicInteger();
    /** The event fired when a simulation ends. */
    public static final String RUN_FINISHED = "RunInferno.RUN_FINISHED";
    public static final UIHook UI_HOOK_RUN = new UIHook(new RunInferno(), Intl.intl("&Run Simulation"), 0);
    public static final UIHook UI_HOOK_DEBUG = new UIHook(new RunInferno("-debug"), Intl.intl("Run Simulation (&Debug)"), 0);

    private static volatile String s_output = "";

    private RunInferno(final String... flags) {
        super((app, data) -> {
            try {
                final File model = Save.saveToFile(app, data, false) ? new File(data.filename).getAbsoluteFile() : null;
                if (model != null) start(app, data, InfernoUtil.mkInfernoParam(app, data, model.getParentFile(), InfernoUtil.rootFn(model.getName()),
                        false), flags);
            } catch (final IOException e) {
                message(app, Intl.intl("Could not run the simulation: ") + e);
            }
        });
    }

    /** Runs the simulator on the parameter file in the background, counted in COUNT; its end fires RUN_FINISHED. */
    static void start(final MerlinApp app, final MerlinData data, final File params, final String... flags) throws IOException {
        final List<String> command = new ArrayList<>(List.of(flags));
        command.add(0, new File(app.getInstallDir(), "inferno").getPath());
        command.add(params.getPath());
        final Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        COUNT.incrementAndGet();
        new Thread(() -> {
            try {
                s_output = new String(process.getInputStream().readAllBytes());
            } catch (final IOException e) {
                s_output = e.toString();
            }
            System.out.print(s_output);
            COUNT.decrementAndGet();
            data.fire(RUN_FINISHED);
        }).start();
    }

    /** The model's file with the suffix in place of its extension; null, after a message, when there is none. */
    static File results(final MerlinApp app, final MerlinData data, final String suffix) {
        final File file = new File(InfernoUtil.rootFn("" + data.filename) + suffix);
        if (data.filename != null && file.isFile()) return file;
        message(app, Intl.intl("There are no results: run the simulation first."));
        return null;
    }

    /** Tells the user when a simulation ends, with its output. */
    public static class ScenarioRunObserver {
        public ScenarioRunObserver(final MerlinData data) {
            data.getEvents().addObserver(events -> {
                final String output = s_output;
                if (events.has(RUN_FINISHED)) SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(MerlinApp.getApp().getMainFrame(),
                        output, Intl.intl("Simulation Finished"), JOptionPane.INFORMATION_MESSAGE));
            });
        }
    }
}
