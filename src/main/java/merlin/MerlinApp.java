/*
 * Main application object: it builds the editor window, menus, toolbars and context hooks, then
 * runs startup, quit and preference handling. The constructor wires one MerlinData model into the
 * color manager, undo and recent-file actions, error analysis, ModelView and TreeView, and lays
 * them out in a split pane. It then queues a second event-thread task that checks the license,
 * loads hotkeys and opens any file named on the command line. Quitting goes through an AMerlinOp
 * that warns about running simulations and unsaved changes. Static helpers reach the app through
 * getApp to change preferences and fire MerlinData events.
 */
package merlin;

import com.formdev.flatlaf.FlatLaf;
import com.formdev.flatlaf.FlatLightLaf;

import common.PathfinderLM;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

import merlin.actions.AMerlinOp;
import merlin.actions.AboutAction;
import merlin.actions.AddBGImage;
import merlin.actions.AddBackgroundQuad;
import merlin.actions.AddDoorsForRoomEdges;
import merlin.actions.AddOccTargetsFromOccs;
import merlin.actions.AddOccsFromOccTargets;
import merlin.actions.AddOccupantSourceAction;
import merlin.actions.AddOccupants;
import merlin.actions.AlignBlockageNormalAction;
import merlin.actions.Behemoth;
import merlin.actions.CaptureCamera;
import merlin.actions.ChangeGroupAction;
import merlin.actions.CheckForUpdatesAction;
import merlin.actions.ClearSelection;
import merlin.actions.CloseGapsAction;
import merlin.actions.ConvertToAttractorTemplate;
import merlin.actions.ConvertToBlockage;
import merlin.actions.CreateElevator;
import merlin.actions.CreateGroupsAction;
import merlin.actions.CreateSingleGroupAction;
import merlin.actions.Delete;
import merlin.actions.EditCustomScripts;
import merlin.actions.EditJsonObjs;
import merlin.actions.EditObjects;
import merlin.actions.EditPreferences;
import merlin.actions.EditProps;
import merlin.actions.EditSimParams;
import merlin.actions.EnableAction;
import merlin.actions.Exit;
import merlin.actions.ExportObj;
import merlin.actions.FilterVisible;
import merlin.actions.FindAction;
import merlin.actions.Hide;
import merlin.actions.IgnoreImportedGeom;
import merlin.actions.License;
import merlin.actions.MakeDoorsOneway;
import merlin.actions.ManageMaterials;
import merlin.actions.MergeImportedGeomAction;
import merlin.actions.MerlinActionMap.MerlinKeyboardAcceleratorIOHelper;
import merlin.actions.MerlinOp;
import merlin.actions.New;
import merlin.actions.NewAttractorTemplateObject;
import merlin.actions.NewBehavior;
import merlin.actions.NewFloor;
import merlin.actions.NewGroup;
import merlin.actions.NewObject;
import merlin.actions.NewQueueObject;
import merlin.actions.NewSeeds;
import merlin.actions.NewViewFromCamera;
import merlin.actions.Open;
import merlin.actions.OpenExternalLinkAction;
import merlin.actions.OrientOnAction;
import merlin.actions.PrioritizeOccTargetOnDist;
import merlin.actions.RandomizeOccPositions;
import merlin.actions.RandomizeOrientAction;
import merlin.actions.RecentFilesAction;
import merlin.actions.ReducePopulation;
import merlin.actions.RemoveImportedUVAction;
import merlin.actions.RenameAction;
import merlin.actions.ResumeInferno;
import merlin.actions.ReversePathAction;
import merlin.actions.RunInferno;
import merlin.actions.Save;
import merlin.actions.SaveAs;
import merlin.actions.SaveOutputLogAction;
import merlin.actions.Screenshot;
import merlin.actions.SelectByColor;
import merlin.actions.SelectByMaterial;
import merlin.actions.SelectConflictingComps;
import merlin.actions.SelectConnectedComps;
import merlin.actions.SelectConnectedObjs;
import merlin.actions.SelectCustomOccs;
import merlin.actions.SelectInvalidObjs;
import merlin.actions.SelectNonGroupDescendants;
import merlin.actions.SelectReferencing;
import merlin.actions.SelectSubitems;
import merlin.actions.SetActiveFloor;
import merlin.actions.SetGroupLeaderAction;
import merlin.actions.SetZAction;
import merlin.actions.Show;
import merlin.actions.ShowAll;
import merlin.actions.ShowAllFloors;
import merlin.actions.ShowFile;
import merlin.actions.ShowOverridingScenarios;
import merlin.actions.ShowReferencingObjects;
import merlin.actions.ShowTaggedObjects;
import merlin.actions.ShowView;
import merlin.actions.SortAlphaAction;
import merlin.actions.SortByFloor;
import merlin.actions.TimeHistoryPlots;
import merlin.actions.UIHook;
import merlin.actions.Undo;
import merlin.actions.UnitsAction;
import merlin.actions.WriteMesh;
import merlin.actions.WriteViews;
import merlin.actions.WriteVis;
import merlin.actions.copypaste.Copy;
import merlin.actions.copypaste.Paste;
import merlin.actions.floorextract.GenerateModelFromBIM;
import merlin.actions.geomops.CleanupRooms;
import merlin.actions.geomops.MergeGeom;
import merlin.actions.geomops.SeparateGeom;
import merlin.actions.importgeom.Import;
import merlin.data.MerlinData;
import merlin.gui.ActivationDlg;
import merlin.gui.CheckForUpdatesDlg;
import merlin.gui.FloorComboBox;
import merlin.gui.ScenarioComboBox;
import merlin.gui.guiUtil;
import merlin.mv.MerlinColors;
import merlin.mv.ModelView;
import merlin.treeview.TreeView;
import merlin.unitsystem.EnglishUS;
import merlin.unitsystem.SIUS;
import merlin.unitsystem.UnitSystem;

import thunderheadeng.gui.Application;
import thunderheadeng.gui.CrashCatcher;
import thunderheadeng.gui.DropDownButton;
import thunderheadeng.gui.GridBagHelper;
import thunderheadeng.gui.MRUMenu;
import thunderheadeng.gui.ResourcePaths;
import thunderheadeng.gui.SelectableAction;
import thunderheadeng.gui.ThemeChooserMenu;
import thunderheadeng.gui.Utils;
import thunderheadeng.gui.guiMenu;
import thunderheadeng.gui.guiToolBar;
import thunderheadeng.io.KeyboardAcceleratorIO;
import thunderheadeng.license3.LicensePrompt;
import thunderheadeng.scene3d.gui.RenderPrefs;
import thunderheadeng.util.IPropertySet;
import thunderheadeng.util.TeciProps;
import thunderheadeng.util.TypedProp;
import thunderheadeng.util.VersionUtil;
import thunderheadeng.util.VersionUtil.IVersionSource;

public class MerlinApp extends Application {
    private static final Logger LOGGER = Logger.getLogger(MerlinApp.class.getSimpleName());

    /**
     * True whenever the system property named by MerlinPrefs.SYSTEM_FP is set at all; its value is
     * never read.
     */
    public static boolean isFP() {
        return System.getProperty(MerlinPrefs.SYSTEM_FP) != null;
    }

    /**
     * Static, so preferences can be read without a MerlinApp instance; a read failure reaches the
     * caller as IOException.
     */
    public static TeciProps loadAppPreferences() throws IOException {
        return Application.loadPreferences("Pathfinder");
    }

    /**
     * Scans every argument in order and returns the first one that names an existing, readable
     * file, or null if none does. Size options resize and center the active frame as a side
     * effect. Other dash options and any file names after the accepted one are printed as unused,
     * while a non-dash name that is missing or unreadable is dropped silently.
     */
    public File procArgs(final String[] args) {
        File initialFile = null;
        for (final String arg : args) {
            // Example: -sz1280x720 leaves 1280x720 after the prefix, splits on x into 1280 and
            // 720, and sets the frame to 1280 by 720 pixels; -szabcx720 fails in parseInt and only
            // prints the stack trace.
            if (arg.startsWith("-sz")) {
                try {
                    // A missing "x" leaves only one element, so dim[1] throws
                    // ArrayIndexOutOfBoundsException, which is caught below with bad numbers.
                    final String[] dim = arg.substring(3).split("x");
                    getActiveFrame().setSize(Integer.parseInt(dim[0]), Integer.parseInt(dim[1]));
                    // Passing null to setLocationRelativeTo centers the resized frame on the
                    // screen.
                    getActiveFrame().setLocationRelativeTo(null);
                } catch (final NumberFormatException | ArrayIndexOutOfBoundsException nfe) {
                    nfe.printStackTrace();
                }
            }
            else {
                // Only arguments not starting with a dash are tried as files, and only until one
                // has been accepted.
                if (initialFile == null && !arg.startsWith("-")) {
                    final File file = new File(arg);
                    if (file.exists() && file.canRead()) {
                        initialFile = file;
                    }
                }
                else {
                    // Reached for dash options other than -sz and for any file argument after the
                    // first accepted one.
                    System.out.println("Unused Parameter: " + arg);
                }
            }
        }
        return initialFile;
    }

    /**
     * Starts the program: builds the application on the event thread and shows its main frame.
     */
    public static void main(final String[] args) {
        // The constructor and setVisible both run inside this one event-thread task, so the
        // startup task the constructor queues with invokeLater runs only after the frame is
        // visible.
        SwingUtilities.invokeLater(() -> new MerlinApp(args).getMainFrame().setVisible(true));
    }

    public boolean isInstallFolder(final File file) {
        return isInstallFolderDefault(file);
    }

    public ResourcePaths getDocPaths() {
        return this.d_docPaths;
    }

    /**
     * Package-private so TitleUpdater can read the file name and modified flag; the same instance
     * is handed to the actions, views and observers built in the constructor.
     */
    final MerlinData d_data;
    private final MerlinColors d_colorMgr;
    private final TreeView d_tv;
    final ModelView d_mv;
    /**
     * Also supplies the recent-files menu used in the File menu and by getMruMenu; its list is
     * written back to the properties during quit.
     */
    final RecentFilesAction d_recentFilesAction;
    private final Undo.StackSizePrefObserver d_undoStackSize;
    private final Undo.RecentUndosAction d_recentUndosAction;
    private final Undo.RecentRedosAction d_recentRedosAction;

    private final RunInferno.ScenarioRunObserver d_scenarioRunObserver;
    private final ErrorAnalysis d_errorAnalysis;
    private final ResourcePaths d_docPaths;
    private final JToolBar d_toolbar;

    public static final Object PATHFINDER_INIT = "MerlinApp.PATHFINDER_INIT";

    public MerlinApp(final String[] args) {
        super("Pathfinder", args, MerlinApp.class.getResource("pathfinder-splash.png"), 1);

        this.d_docPaths = new ResourcePaths(this, "", "doc", "../Results/doc/Pathfinder");
        // Each library directory is added both to the Java resource search path and, through the
        // native method, to the native side's resource directories.
        Stream.of( "../Results/lib", "../thunderheadeng/lib").forEach(libDir -> {
            getResourcePaths().addDir(libDir);
            addNativeResourceDir(libDir);
        });

        // Heavyweight popup menus and tooltips are drawn in their own windows and so stay visible
        // over heavyweight components; lightweight ones would be painted beneath them.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);
        ToolTipManager.sharedInstance().setLightWeightPopupEnabled(false);
        // Tooltips stay on screen for 20000 ms, that is 20 seconds, before Swing dismisses them.
        ToolTipManager.sharedInstance().setDismissDelay(20000);

        // The install directory is handed to native code with a trailing backslash appended, so it
        // always ends in a separator.
        setNativeInstallDir(getInstallDir() + "\\");
        getMainFrame().setTitle("Pathfinder 2024.2.1224");

        if (!isDev()) {
            // The crash handler is installed only outside development runs.
            CrashCatcher.install("Pathfinder", "2024.2.1224", CrashHandler.INSTANCE, AdditionalLogParams.INSTANCE, 3);
        }

        try {
            // Preferences whose stored version ordinal is at or below VER_0004 are switched to the
            // FlatLaf light theme: the UI keys and the main frame's component tree are refreshed,
            // and the choice is saved as the Theme.LaFPackageName preference. Any exception is
            // logged as severe and startup continues.
            if(getPrefs().get(MerlinPrefs.VERSION) <= MerlinPrefs.Version.VER_0004.ordinal()) {
                LOGGER.log(Level.INFO, "Changing theme to default Light theme");
                UIManager.setLookAndFeel(FlatLightLaf.class.getName());
                ThemeChooserMenu.updateUIKeys(FlatLightLaf.class.getName());
                FlatLaf.updateUI();
                SwingUtilities.updateComponentTreeUI(getMainFrame());
                setPreference("Theme.LaFPackageName", FlatLightLaf.class.getName());
            }
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.toString(), e);
        }

        try {
            // A 16 px and a 40 px icon are both supplied so the platform can choose a size. Any
            // failure, including a missing resource, which makes ImageIO.read throw, is printed,
            // and the frame keeps its default icon.
            final List<BufferedImage> icons = Arrays.asList(ImageIO.read(getClass().getResource("/merlin/icons/pathfinder_16x16.png")),
                                                            ImageIO.read(getClass().getResource("/merlin/icons/pathfinder_40x40.png")));
            getMainFrame().setIconImages(icons);
        } catch(Throwable e) {
            e.printStackTrace();
        }

        // Colors are loaded from the shared property set before the ModelView that receives this
        // manager is built.
        this.d_colorMgr = new MerlinColors();
        this.d_colorMgr.load(this.d_props);
        this.d_data = new MerlinData(true);

        // English units are chosen only when the stored name matches the EnglishUS system name
        // exactly; a missing preference or any other name falls back to SI.
        final String unitSystemName = getPrefs().getString(MerlinPrefs.KEY_UNITSYSTEM_PROP);
        if (unitSystemName != null && unitSystemName.equals(EnglishUS.getInstance().getSystemName()))
            this.d_data.setInitialUnitSystem(EnglishUS.getInstance());
        else
            this.d_data.setInitialUnitSystem(SIUS.getInstance());

        this.d_recentFilesAction = new RecentFilesAction(this.d_data, this.d_props);

        this.d_undoStackSize = new Undo.StackSizePrefObserver(this);
        this.d_recentUndosAction = new Undo.RecentUndosAction(this.d_data);
        this.d_recentRedosAction = new Undo.RecentRedosAction(this.d_data);

        this.d_scenarioRunObserver = new RunInferno.ScenarioRunObserver(this.d_data);
        this.d_errorAnalysis = new ErrorAnalysis(this.d_data, true);

        // Created after d_data because the undo and redo dropdown buttons in it take the model.
        this.d_toolbar = createMainToolbar();

        // The view gets the model and the color manager already loaded above.
        this.d_mv = new ModelView(this.d_data, this.d_colorMgr);
        this.d_tv = new TreeView(this.d_data);

        final JScrollPane sp = new JScrollPane(this.d_tv);
        // The horizontal scrollbar is always present, so the tree viewport's height stays the same
        // whether or not long names overflow.
        sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        final JPanel treePanel = new JPanel(new BorderLayout());
        treePanel.setName("MerlinApp.treePanel");

        final JPanel treeAndHeaderPanel = new JPanel(new BorderLayout());
        final JPanel tvHeader = new JPanel(new BorderLayout());
        final JPanel sHeader = new JPanel(new GridBagLayout());
        final JToolBar sToolbar = new JToolBar();
        sToolbar.setFloatable(false);
        final ScenarioComboBox sCombo = new ScenarioComboBox(this.d_data, true);
        sCombo.setMinimumSize(new Dimension(35, sCombo.getHeight()));
        sToolbar.add(sCombo);
        sToolbar.add(EditObjects.UI_HOOK_SCENARIOS);
        Utils.noToolBarFocus(sToolbar);

        final GridBagHelper scenarioHelper = new GridBagHelper(sHeader);
        scenarioHelper.addBorder(1, 6, 1, 0);

        // The label's tooltip is HTML so the <br> splits it over two lines.
        scenarioHelper.addRow(
                new Object[]{guiUtil.lbl(Intl.intl("Scenario:"),
                        "<html>"+Intl.intl("Sets the active scenario. Properties that are customized in the active scenario<br>are marked with the active scenario's color in the Property Panel and in dialogs.")),
                        sToolbar, 1.0});
        registerHorizontalViewToolbar(sHeader);

        JPanel fHeader = new JPanel(new GridBagLayout());
        JToolBar fToolbar = new JToolBar();
        fToolbar.setFloatable(false);
        fToolbar.add(new FloorComboBox(this.d_data));
        Utils.noToolBarFocus(fToolbar);

        GridBagHelper helper = new GridBagHelper(fHeader);
        helper.add(new Object[]{Intl.intl("Floor:"), fToolbar, 1.0});

        // The floor header reuses whatever border the scenario header has, so both rows get the
        // same insets.
        fHeader.setBorder(sHeader.getBorder());

        registerHorizontalViewToolbar(fHeader);

        tvHeader.add(sHeader, BorderLayout.NORTH);
        tvHeader.add(new JSeparator(SwingConstants.HORIZONTAL), BorderLayout.CENTER);
        tvHeader.add(fHeader, BorderLayout.SOUTH);

        final JToolBar tvToolbar = new JToolBar(SwingConstants.HORIZONTAL);
        tvToolbar.add(this.d_tv.getAutoExpandButton());
        tvToolbar.addSeparator();
        tvToolbar.add(this.d_tv.getCollapseAllButton());
        tvToolbar.add(this.d_tv.getExpandAllButton());
        tvToolbar.setFloatable(false);
        Utils.noToolBarFocus(tvToolbar);

        treeAndHeaderPanel.add(tvHeader, BorderLayout.NORTH);
        treeAndHeaderPanel.add(tvToolbar, BorderLayout.SOUTH);


        treePanel.add(treeAndHeaderPanel, BorderLayout.NORTH);
        treePanel.add(sp, BorderLayout.CENTER);

        // Must come after d_mv, d_recentFilesAction and the undo menu actions exist, because the
        // menu bar takes menus from each of them.
        createMainMenuBar();

        final JComponent c3d = this.d_mv.getMainPanel();

        final Container contentPane = getMainFrame().getContentPane();

        final JPanel panel3dCont = new JPanel(new BorderLayout());
        panel3dCont.setName("MerlinApp.panel3dCont");
        panel3dCont.add(c3d, BorderLayout.CENTER);

        // The true flag turns on continuous layout, so both sides redraw while the divider is
        // dragged; the tree side starts 200 pixels wide.
        final JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, treePanel, panel3dCont);
        splitPane.setName("MerlinApp.splitPane");
        splitPane.setDividerLocation(200);
        splitPane.setDividerSize(9);

        contentPane.add(this.d_toolbar, BorderLayout.NORTH);
        contentPane.add(splitPane, BorderLayout.CENTER);

        // d_titleUpdater is set by a field initializer, which Java runs before this constructor
        // body, so it is non-null here; from now on each model event rewrites the frame title.
        this.d_data.getEvents().addObserver(this.d_titleUpdater);

        // Runs on a later event-thread pass, after the constructor and main's setVisible have
        // finished, so the window is already up before the license check and file loading.
        SwingUtilities.invokeLater(() -> {
            checkLicense();

            MerlinPrefs.instance();

            // The last callback stores the user's answer for the check-on-startup setting; the
            // dialog factory wraps an already-known version source in a completed future.
            VersionUtil.checkForUpdatesOnStartup(
                    "Pathfinder",
                    getPrefs(),
                    MerlinPrefs.CHECK_VERSION_STARTUP,
                    MerlinPrefs.SKIP_UPDATE,
                    MerlinPrefs.SKIP_UPDATE_VERSION,
                    VersionUtil.getVersionSupplier(PathfinderLM.getInstance()),
                    (IVersionSource source) -> new CheckForUpdatesDlg(this, true, CompletableFuture.completedFuture(source)),
                    v -> getPrefs().set(MerlinPrefs.CHECK_VERSION_STARTUP, v));

            // Each scan runs under the model's write lock, then clears the modified flag and sends
            // MODIFIED_CHANGED and MODEL_RESET, so loading a database does not leave the model
            // marked as unsaved.
            UIHook.run(null,
                    "Scanning material database",
                    new AMerlinOp() {
                        @Override
                        public void run(final MerlinApp app, final MerlinData data) {
                            try (MerlinData.WriteLock lock = data.lockWrite()) {
                                data.materials.scan();
                                data.modified = false;
                                data.getEvents().changed(data, new Object[]{MerlinData.MODIFIED_CHANGED});
                                data.getEvents().changed(data, new Object[]{MerlinData.MODEL_RESET});
                            }
                        }
                    },
                    0);

            // Same pattern as the material scan, for the animation database.
            UIHook.run(null,
                    "Scanning animation database",
                    new AMerlinOp() {
                        @Override
                        public void run(final MerlinApp app, final MerlinData data) {
                            try (MerlinData.WriteLock lock = data.lockWrite()) {
                                data.animations.scan();
                                data.modified = false;
                                data.getEvents().changed(data, new Object[]{MerlinData.MODIFIED_CHANGED});
                                data.getEvents().changed(data, new Object[]{MerlinData.MODEL_RESET});
                            }
                        }
                        
                    },
                    0);
            // Loaded after the menus and hooks built in the constructor exist;
            // saveKeyboardAccelerators exports through the same helper type.
            KeyboardAcceleratorIO.loadHotKeys(new MerlinKeyboardAcceleratorIOHelper(this));

            // The 3D panel container receives the context hooks here, once the ModelView has been
            // built.
            registerContextHooksToModelView(panel3dCont);

            // Open the file given on the command line, if any
            final File file = procArgs(args);
            // procArgs runs here rather than in the constructor body, so a -sz size is applied to
            // the frame after it is already visible.
            if (file != null) {
                UIHook.run(null,
                        String.format("Open initial file: %s", file.getAbsolutePath()),
                        new AMerlinOp() {
                            @Override
                            public void run(final MerlinApp app, final MerlinData data) {
                                Open.open(MerlinApp.this, MerlinApp.this.getData(), file.getPath());
                                MerlinPrefs.set(MerlinPrefs.OPEN_DIR_PREF, file.getAbsolutePath());
                            }
                        },
                        0);
            }

            // Queued after any initial file open, so the model view's warning comes last.
            UIHook.run(null,
                    "Showing Intel warning",
                    new AMerlinOp() {
                        @Override
                        public void run(final MerlinApp app, final MerlinData data) {
                            MerlinApp.this.d_mv.showIntelWarning();
                        }
                    },
                    0);
        });
    }

    public ErrorAnalysis getErrors() {
        return this.d_errorAnalysis;
    }

    /**
     * The menu object built by RecentFilesAction, the same one placed in the File menu.
     */
    public MRUMenu getMruMenu() {
        return this.d_recentFilesAction.getMenu();
    }

    @Override
    protected void loadSafeModeProps(final TeciProps props) {
        // Safe mode starts from the base safe properties, turns off both hardware skinning
        // options, sets the KEY_RFIXED_MAX_VB_SIZE limit, then applies the render safe-mode
        // values.
        super.loadSafeModeProps(props);
        props.set(MerlinPrefs.KEY_HARDWARE_SKINNING_VP10, false);
        props.set(MerlinPrefs.KEY_HARDWARE_SKINNING_GLSL140, false);

        props.set(MerlinPrefs.KEY_RFIXED_MAX_VB_SIZE, 0x02000000L);

        RenderPrefs.loadSafeModeProps(props);
    }

    @Override
    protected void loadLibraries() {
        loadLib("FreeImage", "FreeImaged");
        // Any Throwable here, such as UnsatisfiedLinkError, leads to loading jawt and retrying the
        // JNI library once; a second failure propagates to the caller.
        try {
            loadLib("Pathfinder_jni");
        } catch (final Throwable e) {
            // fall back to loading the AWT library first
            loadLib("jawt");
            loadLib("Pathfinder_jni");
        }
    }

    @Override
    public void quit(final boolean prompt) {
        // Quitting runs as a UIHook operation, so the prompts and the base quit all happen inside
        // the operation from getQuitOp.
        UIHook.run(null, "quit", getQuitOp(prompt), 0);
    }

    /**
     * Returns a fresh operation on each call. With prompt true, the user can back out at the
     * simulation prompt or the save prompt; with prompt false, running simulations only get a
     * notice and the app quits even if the save prompt is cancelled.
     */
    public AMerlinOp getQuitOp(final boolean prompt) {
        return new AMerlinOp() {
            @Override
            public void run(final MerlinApp app, final MerlinData data) {
                // Example: with two simulations running and prompt true, the dialog asks to exit
                // and terminate 2 simulation(s), and any answer but OK returns before the save
                // prompt.
                final int active = RunInferno.COUNT.get();
                if (active > 0) {
                    if (prompt) {
                        final int answer = JOptionPane.showConfirmDialog(MerlinApp.this.getMainFrame(), String.format(Intl.intl("Exit and terminate %d simulation(s)?"), active), Intl.intl("Simulation(s) in Progress"), JOptionPane.OK_CANCEL_OPTION);
                        if (answer != JOptionPane.OK_OPTION) return;
                    }
                    else {
                        String message = String.format(Intl.intl("%d simulation(s) will terminate."), active);
                        JOptionPane.showMessageDialog(MerlinApp.this.getMainFrame(),
                                message,
                                Intl.intl("Simulation(s) in Progress"),
                                JOptionPane.INFORMATION_MESSAGE);
                    }
                }
                // promptSaveIfModified returns false for Cancel, for a closed dialog, or for a
                // failed save.
                boolean cancelled = !MerlinApp.this.promptSaveIfModified();
                // The recent-file list is stored even when the quit is about to be abandoned.
                MerlinApp.this.d_recentFilesAction.store(MerlinApp.this.d_props);
                // Quits in every case except a cancelled save prompt during a prompted quit.
                if (!cancelled || !prompt) {
                    // Inside data.ui, the license manager closes before the base quit runs.
                    data.ui(() -> {
                        PathfinderLM.getInstance().closeLM();
                        MerlinApp.super.quit(prompt);
                    });
                }
            }
        };
    }

    /**
     * Returns true when the model is unmodified, when the user picks No, or when Yes is picked and
     * Save.saveToFile succeeds; Cancel and closing the dialog return false.
     */
    public boolean promptSaveIfModified() {
        boolean status = true;
        if (this.d_data.modified) {
            final String message = Intl.intl("Save changes to current model?");
            final String title = Intl.intl("Save Changes");
            switch (JOptionPane.showConfirmDialog(getActiveFrame(), message, title, JOptionPane.YES_NO_CANCEL_OPTION)) {
                case JOptionPane.YES_OPTION: {
                    status = Save.saveToFile(this, this.d_data, false);
                    break;
                }
                case JOptionPane.NO_OPTION: {
                    status = true;
                    break;
                }
                case JOptionPane.CANCEL_OPTION: {
                    status = false;
                    break;
                }
                // CLOSED_OPTION, from closing the dialog window, lands here and counts as a
                // cancel.
                default: {
                    status = false;
                    break;
                }
            }
        }
        return status;
    }

    public void saveKeyboardAccelerators() {
        KeyboardAcceleratorIO.exportHotKeys(new MerlinKeyboardAcceleratorIOHelper(this));
    }

    /**
     * Does nothing if the preference is not defined; otherwise removes it and sends the property
     * itself, then PREFS_CHANGED, to the model's event observers.
     */
    public static <T> void removePref(final TypedProp<T> prop) {
        final TeciProps prefs = getApp().getPrefs();
        if (prefs.isDefined(prop)) {
            prefs.remove(prop);
            final MerlinData data = getApp().getData();
            data.getEvents().changed(data, new Object[]{prop});
            data.getEvents().changed(data, new Object[]{MerlinData.PREFS_CHANGED});
        }
    }

    public static <T> void setPref(final TypedProp<T> prop, final T value) {
        // When Objects.equals finds the new value equal to the current one, null included, nothing
        // is written and no events fire.
        if (Objects.equals(value, getApp().getPrefs().get(prop))) return;
        MerlinPrefs.set(prop, value);
        final MerlinData data = getApp().getData();
        // Observers get the specific property first and the general PREFS_CHANGED second, the same
        // order as in removePref.
        data.getEvents().changed(data, new Object[]{prop});
        data.getEvents().changed(data, new Object[]{MerlinData.PREFS_CHANGED});
    }

    /**
     * Merges a whole property set into the preferences. Keys whose stored value already equals the
     * incoming one are skipped. For each other key, if it matches a public static MerlinPrefs
     * property, that property is sent as an event. One PREFS_CHANGED event follows if anything
     * changed.
     */
    public static void setPrefs(final TeciProps props) {
        // IdentityHashMap matches by reference, so an incoming key finds its property only when it
        // is the very key object declared in MerlinPrefs, not an equal copy.
        final Map<Object, IPropertySet.Prop> propsByKey = new IdentityHashMap<>();
        for (final IPropertySet.Prop prop : IPropertySet.getAllDeclaredPublicStaticProps(MerlinPrefs.class)) {
            propsByKey.put(prop.key, prop);
        }
        final MerlinData data = getApp().getData();
        final TeciProps prefs = getApp().getPrefs();
        boolean changed = false;
        for (final Map.Entry<?, ?> entry : props.entrySet()) {
            // put returns the old value after writing, so an unchanged key is still rewritten and
            // only its event is skipped. Example: old 5 and new 5 skip; old null and new 7 count
            // as changed.
            if (Objects.equals(prefs.put(entry.getKey(), entry.getValue()), entry.getValue())) continue;
            changed = true;
            final IPropertySet.Prop prop = propsByKey.get(entry.getKey());
            if (prop != null) data.getEvents().changed(data, new Object[]{prop});
        }
        if (changed) data.getEvents().changed(data, new Object[]{MerlinData.PREFS_CHANGED});
    }

    @Override
    public void savePreferences() {
        MerlinPrefs.save();
        this.d_mv.savePreferences();

        getPrefs().set(MerlinPrefs.KEY_UNITSYSTEM_PROP, this.d_data.getUnitSystem().getSystemName());

        this.d_colorMgr.store(this.d_props);

        super.savePreferences();
    }

    @Override
    public void readPreferences() {
        super.readPreferences();
        // installAlternate receives the property set only after the base class has loaded it. The
        // anisotropic-filtering step below resets a value of exactly 16.0 to the preference's
        // default when the stored version is before VER_0004, and keeps any other value.
        MerlinPrefs.installAlternate(this.d_props);

        // change default anisotropic filtering
        if (MerlinPrefs.getVersion().ordinal() < MerlinPrefs.Version.VER_0004.ordinal()) {
            // double check its value
            if (this.d_props.get(RenderPrefs.PREF_ANISOTROPIC_FILTERING) == 16.0) {
                // user didn't change from the old default 16x
                this.d_props.set(RenderPrefs.PREF_ANISOTROPIC_FILTERING, RenderPrefs.PREF_ANISOTROPIC_FILTERING.defVal);
            }
        }
    }

    /**
     * Returns an empty bar; the real menu bar comes from createMainMenuBar, which calls
     * super.createMenuBar and so does not go through this override.
     */
    @Override
    public JMenuBar createMenuBar() {
        return new JMenuBar();
    }

    private JMenuBar createMainMenuBar() {
        final JMenuBar menu = super.createMenuBar();

        final guiMenu fileMenu = new guiMenu(Intl.intl("&File"));
        fileMenu.add(New.UI_HOOK.getMenuItem());
        fileMenu.add(Open.UI_HOOK.getMenuItem());
        fileMenu.addSeparator();
        fileMenu.add(Save.UI_HOOK.getMenuItem());
        fileMenu.add(SaveAs.UI_HOOK.getMenuItem());
        fileMenu.addSeparator();
        fileMenu.add(EditPreferences.UI_HOOK.getMenuItem());
        // Development runs also get the OBJ export, JSON object editing and the performance
        // summary items; custom scripting is listed only when it is enabled.
        if (Application.isDev()) {
            fileMenu.add(ExportObj.UI_HOOK.getMenuItem());
        }
        fileMenu.addSeparator();
        fileMenu.add(Import.UI_HOOK.getMenuItem());
        final guiMenu exportMenu = new guiMenu(Intl.intl("Export"));
        exportMenu.add(WriteMesh.UI_HOOK.getMenuItem());
        exportMenu.add(WriteViews.UI_HOOK.getMenuItem());
        exportMenu.add(WriteVis.UI_HOOK.getMenuItem());
        fileMenu.add(exportMenu);
        fileMenu.add(Screenshot.UI_HOOK.getMenuItem());
        fileMenu.addSeparator();
        fileMenu.add(this.d_recentFilesAction.getMenu());
        fileMenu.addSeparator();
        fileMenu.add(Exit.UI_HOOK.getMenuItem());
        final guiMenu menuEdit = new guiMenu(Intl.intl("&Edit"));
        menuEdit.add(this.d_recentUndosAction.getMenu());
        menuEdit.add(Undo.UI_HOOK_UNDO_MAJOR.getMenuItem());
        menuEdit.add(this.d_recentRedosAction.getMenu());
        menuEdit.add(Undo.UI_HOOK_REDO_MAJOR.getMenuItem());
        menuEdit.addSeparator();
        menuEdit.add(Copy.UI_HOOK.getMenuItem());
        menuEdit.add(Paste.UI_HOOK.getMenuItem());
        menuEdit.addSeparator();
        menuEdit.add(Delete.UI_HOOK.getMenuItem());
        menuEdit.addSeparator();
        menuEdit.add(FindAction.UI_HOOK.getMenuItem());
        menuEdit.add(Hide.UI_HOOK.getMenuItem());
        menuEdit.add(Show.UI_HOOK.getMenuItem());
        menuEdit.add(FilterVisible.UI_HOOK.getMenuItem());
        menuEdit.add(ShowAll.UI_HOOK.getMenuItem());
        // Add in model menu
        final guiMenu menuModel = new guiMenu(Intl.intl("&Model"));
        menuModel.add(EditObjects.UI_HOOK_LIBRARIES.getMenuItem());
        menuModel.add(EditObjects.UI_HOOK_SCENARIOS.getMenuItem());
        menuModel.add(ManageMaterials.UI_HOOK.getMenuItem());
        menuModel.add(EditObjects.UI_HOOK_ANIMATIONS.getMenuItem());
        menuModel.addSeparator();
        menuModel.add(EditObjects.UI_HOOK_PROFILE.getMenuItem());
        menuModel.add(EditObjects.UI_HOOK_VEHICLE_SHAPE.getMenuItem());
        menuModel.add(EditObjects.UI_HOOK_ASSISTED_EVAC_TEAM.getMenuItem());
        menuModel.add(EditObjects.UI_HOOK_OCC_GROUP_TYPES.getMenuItem());
        menuModel.addSeparator();
        menuModel.add(NewGroup.MENU_HOOK.getMenuItem());
        menuModel.add(NewViewFromCamera.MENU_HOOK.getMenuItem());
        menuModel.add(AddBGImage.UI_HOOK.getMenuItem());
        menuModel.add(NewBehavior.MENU_HOOK.getMenuItem());
        menuModel.add(NewQueueObject.MENU_HOOK.getMenuItem());
        menuModel.add(NewAttractorTemplateObject.MENU_HOOK.getMenuItem());
        menuModel.add(AddOccupants.UI_HOOK.getMenuItem());
        menuModel.add(CreateElevator.UI_HOOK.getMenuItem());
        menuModel.addSeparator();
        menuModel.add(GenerateModelFromBIM.UI_HOOK_GLOBAL);
        if (Application.isDev()) menuModel.add(EditJsonObjs.UI_HOOK.getMenuItem());
        if (EditCustomScripts.isCustomScriptingEnabled())
            menuModel.add(EditCustomScripts.UI_HOOK.getMenuItem());
        menuModel.addSeparator();
        menuModel.add(MergeGeom.UI_HOOK.getMenuItem());
        menuModel.add(SeparateGeom.UI_HOOK.getMenuItem());
        // Add in simulation menu
        final guiMenu menuSim = new guiMenu(Intl.intl("&Simulation"));
        menuSim.add(EditSimParams.UI_HOOK.getMenuItem());
        menuSim.addSeparator();
        menuSim.add(RunInferno.UI_HOOK_RUN.getMenuItem());
        menuSim.add(RunInferno.UI_HOOK_DEBUG.getMenuItem());
        menuSim.add(ResumeInferno.UI_HOOK.getMenuItem());
        // Add in results menu
        final guiMenu menuResults = new guiMenu(Intl.intl("&Results"));
        menuResults.add(Behemoth.UI_HOOK.getMenuItem());
        menuResults.add(TimeHistoryPlots.UI_HOOK_ROOM_USAGE.getMenuItem());
        menuResults.add(TimeHistoryPlots.UI_HOOK_DOOR_FLOW.getMenuItem());
        menuResults.add(TimeHistoryPlots.UI_HOOK_MEASUREMENT_REGIONS_RATES.getMenuItem());
        menuResults.add(ShowFile.SHOW_SUMMARY_HOOK.getMenuItem());
        if (Application.isDev()) menuResults.add(ShowFile.SHOW_PERFORMANCE_HOOK.getMenuItem());

        // Add in 3D View menu
        final JMenu menuView = this.d_mv.getMainMenu();
        final JMenu menuHelp = createHelpMenu();

        // Menus are added left to right in this order, with the ModelView's own menu as the view
        // menu.
        menu.add(fileMenu);
        menu.add(menuEdit);
        menu.add(menuModel);
        menu.add(menuSim);
        menu.add(menuResults);
        menu.add(menuView);
        menu.add(menuHelp);
        final JFrame frame = getMainFrame();
        final JRootPane rootPane = frame.getRootPane();
        // Three crash-test keys are bound with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT on the root
        // pane, so they fire while focus is anywhere inside the frame: Ctrl+Alt+F6 throws on the
        // event thread, and F7 and F8 trigger the two worker crash hooks. Each action object
        // doubles as its own action-map key.
        rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(MerlinApp.AWT_CRASH_ACCEL, MerlinApp.AWT_CRASH_PATHFINDER);
        rootPane.getActionMap().put(MerlinApp.AWT_CRASH_PATHFINDER, MerlinApp.AWT_CRASH_PATHFINDER);

        rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(MerlinApp.WORKER_CRASH_ACCEL, WorkerCrashAction.UI_HOOK);
        rootPane.getActionMap().put(WorkerCrashAction.UI_HOOK, WorkerCrashAction.UI_HOOK);

        rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(MerlinApp.WORKER_AWT_CRASH_ACCEL, WorkerAWTCrashAction.UI_HOOK);
        rootPane.getActionMap().put(WorkerAWTCrashAction.UI_HOOK, WorkerAWTCrashAction.UI_HOOK);

        frame.setJMenuBar(menu);
        return menu;
    }

    /**
     * The five manual links share one base address filled in with docVersion; the sixth link is
     * fixed. After the links come the license, update-check, output-log and about items.
     */
    public JMenu createHelpMenu() {
        String baseUrl = "https://support.vendor.example/docs/pathfinder/%s/";
        // Example: the first six characters, 2024.2, become 2024-2, the form inserted into each
        // manual address.
        String docVersion = "2024.2.1224".substring(0, 6).replace('.', '-');

        List<UIHook> uiHooks = Arrays.asList(
                new UIHook(new OpenExternalLinkAction(OpenExternalLinkAction.Type.URL, String.format(baseUrl + "user-manual/", docVersion)),
                        Intl.intl("Pathfinder User &Manual"),
                        null,
                        84),

                new UIHook(new OpenExternalLinkAction(OpenExternalLinkAction.Type.URL, String.format(baseUrl + "results-user-manual/", docVersion)),
                        Intl.intl("&Results User Manual"),
                        null,
                        84),
                new UIHook(new OpenExternalLinkAction(OpenExternalLinkAction.Type.URL, String.format(baseUrl + "technical-reference-manual/", docVersion)),
                        Intl.intl("&Technical Reference"),
                        null,
                        84),
                new UIHook(new OpenExternalLinkAction(OpenExternalLinkAction.Type.URL, String.format(baseUrl + "verification-validation/", docVersion)),
                        Intl.intl("&Verification and Validation"),
                        null,
                        84),
                new UIHook(new OpenExternalLinkAction(OpenExternalLinkAction.Type.URL, String.format(baseUrl + "monte-carlo-user-manual/", docVersion)),
                        Intl.intl("Monte &Carlo Manual"),
                        null,
                        84),
                new UIHook(new OpenExternalLinkAction(OpenExternalLinkAction.Type.URL, "https://support.vendor.example/pathfinder/"),
                        Intl.intl("More Help &Online"),
                        null,
                        84)
        );

        // Use each link's URL as its short description
        for (UIHook hook : uiHooks) {
            // Only hooks whose operation is an OpenExternalLinkAction with at least one target are
            // touched; when there are several targets, only the first is used.
            MerlinOp merOp = hook.getMerOp();
            if (merOp instanceof OpenExternalLinkAction) {
                Collection<String> targets = ((OpenExternalLinkAction) merOp).getTargets();
                if (!targets.isEmpty()) {
                    hook.setShortDesc(targets.iterator().next());
                }
            }
        }

        final guiMenu menu = new guiMenu(Intl.intl("&Help"));

        for(UIHook h : uiHooks){
            menu.add(h.getMenuItem());
        }

        menu.addSeparator();
        menu.add(License.UI_HOOK.getMenuItem());
        menu.add(CheckForUpdatesAction.UI_HOOK.getMenuItem());
        menu.addSeparator();
        menu.add(SaveOutputLogAction.UI_HOOK.getMenuItem());
        menu.add(AboutAction.UI_HOOK.getMenuItem());

        return menu;
    }

    private JToolBar createMainToolbar() {
        final guiToolBar toolbar = new guiToolBar();

        toolbar.setFloatable(false);
        toolbar.add(New.UI_HOOK);
        toolbar.add(Open.UI_HOOK);
        toolbar.add(Save.UI_HOOK);
        toolbar.add(Import.UI_HOOK);
        toolbar.addSeparator();
        toolbar.add(new Undo.UndoDropdownButton(this.d_data));
        toolbar.add(new Undo.RedoDropdownButton(this.d_data));
        toolbar.addSeparator();
        guiUtil.addMEToolbarItems(toolbar, new SelectableAction[]{UnitsAction.SI_ACTION, UnitsAction.ENGLISH_ACTION});
        toolbar.addSeparator();
        toolbar.add(RunInferno.UI_HOOK_RUN);
        DropDownButton ddButton =
                new DropDownButton(
                        new Action[]{TimeHistoryPlots.UI_HOOK_ROOM_USAGE,
                                TimeHistoryPlots.UI_HOOK_DOOR_FLOW,
                                TimeHistoryPlots.UI_HOOK_MEASUREMENT_REGIONS_RATES});
        // Only the plot actions' icons show on the button, because the action text is hidden.
        ddButton.setHideActionText(true);
        toolbar.add(ddButton);
        toolbar.add(Behemoth.UI_HOOK);
        Utils.noToolBarFocus(toolbar);
        // A zero minimum size lets layouts shrink the toolbar fully instead of holding it at a
        // larger size.
        toolbar.setMinimumSize(new Dimension(0,0));
        return toolbar;
    }

    /**
     * Only hooks enabled when the menu is built are kept, so each getContextMenu call reflects the
     * enablement at that moment.
     */
    private static void addHook(final List<UIHook> hooks, final UIHook hook) {
        if (hook.isEnabled()) hooks.add(hook);
    }

    /**
     * A null entry marks a separator. None is added to an empty list or after another null, so a
     * group whose hooks were all disabled adds no extra separator.
     */
    private static void addSeparatorHook(final List<UIHook> hooks) {
        if (hooks.size() > 0 && hooks.get(hooks.size() - 1) != null) hooks.add(null);
    }

    private static JPopupMenu generateContextMenu(final List<UIHook> hooks) {
        final JPopupMenu menu = new JPopupMenu();
        // Example: [A, null, B, null] yields A, a separator and B, and the null at the last index
        // is dropped. A leading null cannot occur, because addSeparatorHook never adds to an empty
        // list.
        for (int i = 0; i < hooks.size(); i++) {
            final UIHook hook = hooks.get(i);
            if (hook != null)
                menu.add(hook);
            else { // protect against leading and trailing ----- in list
                if (i > 0 && i < hooks.size() - 1)
                    menu.addSeparator();
            }
        }
        return menu;
    }

    /**
     * Built anew on every call from the hooks that are enabled right then, in groups split by
     * addSeparatorHook, so disabled actions never appear.
     */
    public static JPopupMenu getContextMenu() {
        final List<UIHook> hooks = new ArrayList<>();

        addHook(hooks, EnableAction.UI_ENABLE_HOOK);
        addHook(hooks, EnableAction.UI_DISABLE_HOOK);
        addHook(hooks, IgnoreImportedGeom.UI_HOOK);
        addHook(hooks, AddBackgroundQuad.UI_HOOK);

        addHook(hooks, SelectSubitems.UI_HOOK);
        addHook(hooks, SelectNonGroupDescendants.UI_HOOK);
        addHook(hooks, SelectInvalidObjs.CRITICAL_HOOK);
        addHook(hooks, SelectInvalidObjs.MODERATE_HOOK);
        addHook(hooks, SelectConflictingComps.UI_HOOK);
        addHook(hooks, SelectReferencing.UI_HOOK);
        addHook(hooks, ShowReferencingObjects.UI_HOOK);
        addHook(hooks, ShowOverridingScenarios.UI_HOOK);
        addHook(hooks, ShowTaggedObjects.UI_HOOK);
        addHook(hooks, SelectCustomOccs.UI_HOOK);

        addSeparatorHook(hooks);

        addHook(hooks, NewBehavior.CONTEXT_HOOK);
        addHook(hooks, NewQueueObject.CONTEXT_HOOK);
        addHook(hooks, NewAttractorTemplateObject.CONTEXT_HOOK);
        addHook(hooks, ConvertToAttractorTemplate.CONTEXT_HOOK);

        addHook(hooks, NewObject.UI_HOOK_PROFILE);
        addHook(hooks, NewObject.UI_HOOK_VEHICLE_SHAPE);
        addHook(hooks, NewObject.UI_HOOK_ASSISTED_EVAC_TEAM);
        addHook(hooks, NewObject.UI_HOOK_OCCGROUP_TYPE);
        
        addHook(hooks, NewViewFromCamera.CONTEXT_HOOK);
        addHook(hooks, SetActiveFloor.UI_HOOK);
        addHook(hooks, NewGroup.CONTEXT_HOOK);
        addHook(hooks, ChangeGroupAction.UI_HOOK);
        
        addHook(hooks, Delete.UI_HOOK);
        addHook(hooks, RenameAction.UI_HOOK);
        addHook(hooks, SortAlphaAction.UI_HOOK);
        addHook(hooks, SortByFloor.UI_HOOK);
        addHook(hooks, NewSeeds.UI_HOOK);
        addHook(hooks, RandomizeOrientAction.UI_HOOK);

        addSeparatorHook(hooks);

        addHook(hooks, Copy.UI_HOOK);
        addHook(hooks, Paste.UI_HOOK);

        addSeparatorHook(hooks);

        addHook(hooks, ShowView.CONTEXT_HOOK);
        addHook(hooks, CaptureCamera.CONTEXT_HOOK);

        addHook(hooks, SelectConnectedObjs.ROOM_OCCS);
        addHook(hooks, SelectConnectedObjs.ROOM_TARGETS);
        addHook(hooks, SelectConnectedObjs.ROOM_BLOCKAGES);
        addHook(hooks, SelectConnectedObjs.BLOCKAGE_ROOMS);
        addHook(hooks, SelectConnectedComps.UI_HOOK);

        addHook(hooks, AddOccupants.UI_HOOK);
        addHook(hooks, AddOccupantSourceAction.UI_HOOK);
        addHook(hooks, ReducePopulation.UI_HOOK);
        addHook(hooks, RandomizeOccPositions.UI_HOOK);

        addHook(hooks, CreateSingleGroupAction.UI_HOOK);
        addHook(hooks, CreateGroupsAction.UI_HOOK);
        addHook(hooks, SetGroupLeaderAction.UI_HOOK);
        
        addHook(hooks, SelectByColor.UI_HOOK);
        addHook(hooks, SelectByMaterial.UI_HOOK);
        addHook(hooks, RemoveImportedUVAction.UI_HOOK);

        addSeparatorHook(hooks);

        addHook(hooks, GenerateModelFromBIM.UI_HOOK_CONTEXT);
        addHook(hooks, CreateElevator.UI_HOOK);
        addHook(hooks, MakeDoorsOneway.UI_HOOK);
        addHook(hooks, AddDoorsForRoomEdges.UI_HOOK);

        addSeparatorHook(hooks);

        addHook(hooks, MergeGeom.UI_HOOK);
        addHook(hooks, MergeImportedGeomAction.UI_HOOK);
        addHook(hooks, ConvertToBlockage.UI_HOOK);
        addHook(hooks, SeparateGeom.UI_HOOK);
        addHook(hooks, CloseGapsAction.UI_HOOK);
        addHook(hooks, CleanupRooms.UI_HOOK);

        addHook(hooks, SetZAction.UI_HOOK);
        addHook(hooks, AlignBlockageNormalAction.UI_HOOK);
        addHook(hooks, OrientOnAction.UI_HOOK);
        addHook(hooks, PrioritizeOccTargetOnDist.UI_HOOK);

        addHook(hooks, AddOccTargetsFromOccs.UI_HOOK);
        addHook(hooks, AddOccsFromOccTargets.UI_HOOK);
        addHook(hooks, ReversePathAction.CONTEXT_HOOK);

        addSeparatorHook(hooks);

        addHook(hooks, Hide.UI_HOOK);
        addHook(hooks, Show.UI_HOOK);
        addHook(hooks, FilterVisible.UI_HOOK);
        addHook(hooks, ShowAll.UI_HOOK);

        addSeparatorHook(hooks);

        addHook(hooks, EditProps.UI_HOOK);

        return generateContextMenu(hooks);
    }

    /**
     * Registers a fixed set of hooks on the given panel through registerUIComponent, without
     * checking whether each is enabled. The set overlaps the context menu's and also includes the
     * floor, selection-clearing and three ModelView queue hooks, so getModelView must already
     * return the built view.
     */
    public void registerContextHooksToModelView(final JPanel panel) {
        Stream.of(EnableAction.UI_ENABLE_HOOK,
                EnableAction.UI_DISABLE_HOOK,
                IgnoreImportedGeom.UI_HOOK,
                AddBackgroundQuad.UI_HOOK,
                SelectSubitems.UI_HOOK,
                SelectNonGroupDescendants.UI_HOOK,
                SelectInvalidObjs.CRITICAL_HOOK,
                SelectInvalidObjs.MODERATE_HOOK,
                SelectConflictingComps.UI_HOOK,
                SelectReferencing.UI_HOOK,
                ShowTaggedObjects.UI_HOOK,
                ShowReferencingObjects.UI_HOOK,
                ShowOverridingScenarios.UI_HOOK,
                SelectCustomOccs.UI_HOOK,
                NewBehavior.CONTEXT_HOOK,
                NewQueueObject.CONTEXT_HOOK,
                NewAttractorTemplateObject.CONTEXT_HOOK,
                ConvertToAttractorTemplate.CONTEXT_HOOK,
                NewObject.UI_HOOK_PROFILE,
                NewObject.UI_HOOK_VEHICLE_SHAPE,
                NewObject.UI_HOOK_ASSISTED_EVAC_TEAM,
                NewObject.UI_HOOK_OCCGROUP_TYPE,
                NewViewFromCamera.CONTEXT_HOOK,
                SetActiveFloor.UI_HOOK,
                NewGroup.CONTEXT_HOOK,
                ReversePathAction.CONTEXT_HOOK,
                ChangeGroupAction.UI_HOOK,
                Delete.UI_HOOK,
                RenameAction.UI_HOOK,
                SortAlphaAction.UI_HOOK,
                SortByFloor.UI_HOOK,
                NewSeeds.UI_HOOK,
                ShowView.CONTEXT_HOOK,
                CaptureCamera.CONTEXT_HOOK,
                SelectConnectedObjs.ROOM_OCCS,
                SelectConnectedObjs.ROOM_TARGETS,
                SelectConnectedObjs.ROOM_BLOCKAGES,
                SelectConnectedObjs.BLOCKAGE_ROOMS,
                AddOccupants.UI_HOOK,
                AddOccupantSourceAction.UI_HOOK,
                ReducePopulation.UI_HOOK,
                RandomizeOccPositions.UI_HOOK,
                CreateSingleGroupAction.UI_HOOK,
                SetGroupLeaderAction.UI_HOOK,
                CreateGroupsAction.UI_HOOK,
                SelectByColor.UI_HOOK,
                SelectByMaterial.UI_HOOK,
                RemoveImportedUVAction.UI_HOOK,
                GenerateModelFromBIM.UI_HOOK_CONTEXT,
                CreateElevator.UI_HOOK,
                MakeDoorsOneway.UI_HOOK,
                MergeGeom.UI_HOOK,
                SeparateGeom.UI_HOOK,
                CloseGapsAction.UI_HOOK,
                CleanupRooms.UI_HOOK,
                SetZAction.UI_HOOK,
                AlignBlockageNormalAction.UI_HOOK,
                PrioritizeOccTargetOnDist.UI_HOOK,
                OrientOnAction.UI_HOOK,
                RandomizeOrientAction.UI_HOOK,
                MergeImportedGeomAction.UI_HOOK,
                ConvertToBlockage.UI_HOOK,
                AddOccTargetsFromOccs.UI_HOOK,
                AddOccsFromOccTargets.UI_HOOK,
                Hide.UI_HOOK,
                Show.UI_HOOK,
                FilterVisible.UI_HOOK,
                ShowAll.UI_HOOK,
                EditProps.UI_HOOK,
                NewFloor.UI_HOOK,
                ShowAllFloors.UI_HOOK,
                SelectConnectedComps.UI_HOOK,
                ClearSelection.UI_HOOK,
                getModelView().getQueueServiceHook(),
                getModelView().getQueuePathHook(),
                getModelView().getQueueNodeHook()).forEach(uiHook -> uiHook.registerUIComponent(panel));
    }

    
    /**
     * Never returns normally. Errors and RuntimeExceptions are rethrown unchanged; any other
     * throwable is unwrapped to its deepest cause and wrapped in a new RuntimeException. Example:
     * an ExecutionException caused by an IOException becomes a RuntimeException whose cause is
     * that IOException.
     */
    public static void crash(Throwable t) {
        if (t instanceof Error) throw (Error)t;
        if (t instanceof RuntimeException) throw (RuntimeException)t;
        while (t.getCause() != null) t = t.getCause();
        throw new RuntimeException(t);
    }

    /**
     * Blocks the calling thread on the app object's monitor until notifyAwaiting is called;
     * returns true when woken, and false after printing the trace when interrupted. Needs a
     * running MerlinApp, since getApp otherwise returns null.
     */
    public static boolean waitOn() {
        synchronized(MerlinApp.getApp()) {
            try {
                MerlinApp.getApp().wait();
                return true;
            } catch(InterruptedException ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Wakes every thread parked in waitOn, using the same app monitor.
     */
    public static void notifyAwaiting() {
        synchronized(MerlinApp.getApp()) {
            MerlinApp.getApp().notifyAll();
        }
    }
    
    /**
     * Returns null when the base application is null or is not a MerlinApp.
     */
    public static MerlinApp getApp() {
        final Application app = Application.getApp();
        return (app instanceof MerlinApp) ? (MerlinApp)app : null;
    }
    
    /**
     * Empty when there is no MerlinApp, so callers can skip error reporting instead of handling
     * null.
     */
    public static Optional<ErrorAnalysis> getGlobalErrors() {
        return getAppOpt().map(app->app.getErrors());
    }

    public static Optional<MerlinApp> getAppOpt() {
        return Optional.ofNullable(getApp());
    }

    /**
     * Null when no MerlinApp is running, like getApp.
     */
    public static MerlinData getAppData() {
        final MerlinApp app = getApp();
        return (app != null) ?  app.getData() : null;
    }

    public MerlinData getData() {
        return this.d_data;
    }

    public ModelView getModelView() {
        return this.d_mv;
    }

    public TreeView getTreeView() {
        return this.d_tv;
    }

    public UnitSystem getUnitSystem() {
        return this.d_data.getUnitSystem();
    }

    public MerlinColors getColorManager() {
        return this.d_colorMgr;
    }

    /**
     * Ctrl+Alt+F6; the F7 and F8 keys below use the same modifiers for the worker crash tests.
     */
    public static final KeyStroke AWT_CRASH_ACCEL = KeyStroke.getKeyStroke(KeyEvent.VK_F6, InputEvent.ALT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK);
    /**
     * One shared instance, used in createMainMenuBar both as the action-map key and as the action.
     */
    private static final AWTCrashAction AWT_CRASH_PATHFINDER = new AWTCrashAction();

    public static final KeyStroke WORKER_CRASH_ACCEL = KeyStroke.getKeyStroke(KeyEvent.VK_F7, InputEvent.ALT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK);
    public static final KeyStroke WORKER_AWT_CRASH_ACCEL =  KeyStroke.getKeyStroke(KeyEvent.VK_F8, InputEvent.ALT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK);

    /**
     * An exception during license start prints and exits the process with status -1. A license
     * that is missing or unauthorized after activation quits without prompting. Preferences are
     * saved only after a successful check, so license paths chosen in the dialog are kept.
     */
    private void checkLicense() {
        PathfinderLM lm = null;

        try {
            lm = PathfinderLM.getInstance();
            // The assert runs only with assertions enabled; otherwise a null manager reaches
            // startFromPrefs, and the resulting NullPointerException is caught below and exits the
            // process.
            assert lm != null;
            final boolean started = lm.startFromPrefs(getPrefs(), MerlinPrefs.KEY_LICENSEDIR_PROP, MerlinPrefs.KEY_LICENSEDSERVER_PROP);
            System.out.println(lm.getDescription());
            // When the stored license settings do not start a license, the modal activation dialog
            // lets the user supply one before authorization is checked.
            if (!started) {
                new ActivationDlg(getMainFrame(), lm).doModal();
            }
        } catch(final Throwable e) {
            e.printStackTrace();
            System.exit(-1);
        }

        // quit(false) takes the no-prompt path in getQuitOp, so even a cancelled save prompt does
        // not stop the quit.
        if (lm == null || !lm.isAuthorized()) {
            quit(false);
            return;
        }

        MerlinPrefs.save();
        super.savePreferences();

        // Reached only with an authorized license; LicensePrompt decides whether a renewal prompt
        // is shown.
        LicensePrompt.checkRenewPrompt(getActiveFrame(), lm,
                "Pathfinder",
                "www.vendor.example/pathfinder",
                null,
                License.UI_HOOK,
                30,
                null);
    }

    /**
     * Native methods bind to a loaded native library on first call and throw UnsatisfiedLinkError
     * if no loaded library provides them.
     */
    private static native void setNativeInstallDir(String path);
    private static native void addNativeResourceDir(String path);

    /**
     * Declared last but initialized with the other field initializers, before the constructor body
     * runs, so the observer registration in the constructor sees a non-null updater;
     * TitleUpdater's constructor only stores the reference.
     */
    private final TitleUpdater d_titleUpdater = new TitleUpdater(this);
}
