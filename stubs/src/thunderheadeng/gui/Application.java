// Stand-in for the outside desktop-application framework.
package thunderheadeng.gui;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import javax.swing.*;

import thunderheadeng.util.*;

public abstract class Application {
    private static Application s_app;
    private static final ByteArrayOutputStream s_log = new ByteArrayOutputStream();

    protected final TeciProps d_props = new TeciProps();
    private final String d_name;
    private final ResourcePaths d_resourcePaths;
    private final JFrame d_frame;

    protected Application(final String name, final String[] args, final URL splash, final int splashSeconds) {
        if (s_app == null) {
            System.setOut(log(System.out));
            System.setErr(log(System.err));
        }
        s_app = this;
        this.d_name = name;
        final JWindow splashWindow = new JWindow();
        splashWindow.add(new JLabel(new ImageIcon(splash)));
        splashWindow.pack();
        splashWindow.setLocationRelativeTo(null);
        splashWindow.setVisible(true);
        CompletableFuture.delayedExecutor(splashSeconds, TimeUnit.SECONDS)
                .execute(() -> SwingUtilities.invokeLater(splashWindow::dispose));
        readPreferences();
        final String laf = this.d_props.getProperty("Theme.LaFPackageName");
        try {
            if (laf != null) UIManager.setLookAndFeel(laf);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        if (Arrays.asList(args).contains("-safe")) loadSafeModeProps(this.d_props);
        this.d_resourcePaths = new ResourcePaths(this, "lib");
        loadLibraries();
        this.d_frame = new JFrame(name);
        this.d_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.d_frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                quit(true);
            }
        });
        this.d_frame.setJMenuBar(createMenuBar());
        this.d_frame.setSize(1280, 800);
    }

    private static PrintStream log(final PrintStream out) {
        return new PrintStream(new OutputStream() {
            @Override
            public void write(final int b) {
                out.write(b);
                s_log.write(b);
            }
        }, true);
    }

    public static Application getApp() {
        return s_app;
    }

    public static boolean isDev() {
        return System.getProperty("dev") != null;
    }

    public static File getAppDir(final String name) {
        return new File(System.getProperty("user.home"), "." + name);
    }

    public static TeciProps loadPreferences(final String name) throws IOException {
        final TeciProps props = new TeciProps();
        final File file = new File(getAppDir(name), name + ".properties");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            }
        }
        return props;
    }

    public TeciProps getPrefs() {
        return this.d_props;
    }

    public void setPreference(final String key, final String value) {
        this.d_props.setProperty(key, value);
    }

    public void readPreferences() {
        this.d_props.clear();
        try {
            this.d_props.putAll(loadPreferences(this.d_name));
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    public void savePreferences() {
        getAppDir(this.d_name).mkdirs();
        try (OutputStream out = new FileOutputStream(new File(getAppDir(this.d_name), this.d_name + ".properties"))) {
            this.d_props.store(out, this.d_name);
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    protected void loadSafeModeProps(final TeciProps props) {
        props.remove("Theme.LaFPackageName");
    }

    protected abstract void loadLibraries();

    public void loadLib(final String... names) {
        for (final String name : names) {
            try {
                System.loadLibrary(name);
                return;
            } catch (final UnsatisfiedLinkError e) {
                for (final File dir : this.d_resourcePaths.getDirs()) {
                    final File file = new File(dir, System.mapLibraryName(name));
                    if (file.isFile()) {
                        System.load(file.getAbsolutePath());
                        return;
                    }
                }
            }
        }
        throw new UnsatisfiedLinkError("Could not load any of " + Arrays.toString(names));
    }

    public ResourcePaths getResourcePaths() {
        return this.d_resourcePaths;
    }

    public File getInstallDir() {
        final File dir = new File(System.getProperty("install.dir", ".")).getAbsoluteFile();
        return isInstallFolder(dir) ? dir : new File(".").getAbsoluteFile();
    }

    public boolean isInstallFolder(final File file) {
        return isInstallFolderDefault(file);
    }

    public boolean isInstallFolderDefault(final File file) {
        return file.isDirectory() && file.canRead();
    }

    public JFrame getMainFrame() {
        return this.d_frame;
    }

    public JFrame getActiveFrame() {
        for (final Frame frame : Frame.getFrames()) if (frame instanceof JFrame f && f.isFocused()) return f;
        return this.d_frame;
    }

    public JMenuBar createMenuBar() {
        return new JMenuBar();
    }

    public void registerHorizontalViewToolbar(final JPanel panel) {
        panel.setPreferredSize(new Dimension(panel.getPreferredSize().width, 30));
    }

    public String getOutputLog() {
        return s_log.toString();
    }

    public void quit(final boolean prompt) {
        savePreferences();
        this.d_frame.dispose();
        System.exit(0);
    }
}
