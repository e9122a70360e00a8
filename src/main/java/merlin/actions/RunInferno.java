package merlin.actions;

import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.*;
import java.util.stream.*;

import javax.swing.*;

import merlin.*;
import merlin.data.*;

/** Saves the model, writes the simulator's input beside it and runs the simulator in the background. */
public class RunInferno extends AMerlinOp {
    public static final AtomicInteger COUNT = new AtomicInteger();
    public static final String RUN_FINISHED = "RunInferno.RUN_FINISHED";
    public static final UIHook UI_HOOK_RUN = new UIHook(new RunInferno(null), Intl.intl("&Run Simulation"), 0),
            UI_HOOK_DEBUG = new UIHook(new RunInferno("-debug"), Intl.intl("Run Simulation (&Debug)"), 0);

    private static volatile String s_output = "";

    private final String d_flag;

    RunInferno(final String flag) {
        this.d_flag = flag;
    }

    @Override
    public void run(final MerlinApp app, final MerlinData data) {
        try {
            final File params = params(app, data);
            if (params == null) return;
            final Process process = new ProcessBuilder(Stream.of(new File(app.getInstallDir(), "inferno").getPath(), this.d_flag,
                    params.getPath()).filter(Objects::nonNull).toList()).redirectErrorStream(true).start();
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
        } catch (final IOException e) {
            message(app, Intl.intl("Could not run the simulation: ") + e);
        }
    }

    File params(final MerlinApp app, final MerlinData data) throws IOException {
        if (!Save.saveToFile(app, data, false)) return null;
        final File model = new File(data.filename).getAbsoluteFile();
        return InfernoUtil.mkInfernoParam(app, data, model.getParentFile(), InfernoUtil.rootFn(model.getName()), false);
    }

    static File results(final MerlinApp app, final MerlinData data, final String suffix) {
        final File file = new File(data.filename == null ? "" : InfernoUtil.rootFn(data.filename) + suffix);
        if (!file.isFile()) message(app, Intl.intl("There are no results: run the simulation first."));
        return file.isFile() ? file : null;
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
