/*
 * Holds application preferences as typed, named properties with defaults, read and written through
 * static helpers that all delegate to one TeciProps object. That object is whatever
 * installAlternate last supplied; until one is supplied, instance builds a new TeciProps on every
 * call. A stored integer marks the preference version: getVersion maps it back to a Version
 * constant, and save writes the newest constant's ordinal. Double-valued preferences can be paired
 * with a unit, so a UnitDouble is converted into a chosen unit on write and wrapped back with a
 * unit on read.
 */
package merlin;

import java.io.File;

import merlin.mv.displays.MerlinDispProps.ColorOccTargetsBy;
import merlin.mv.displays.MerlinDispProps.ColorRoomsBy;
import merlin.unitsystem.SIUS;

import org.jscience.physics.units.NonSI;
import org.jscience.physics.units.Unit;

import thunderheadeng.gui.ModelBackup;
import thunderheadeng.units.UnitDouble;
import thunderheadeng.util.TeciProps;
import thunderheadeng.util.TypedProp;
import thunderheadeng.util.TypedProps;

/**
 * A class for holding user preferences.
 */
public class MerlinPrefs {

    /**
     * Replaces the object that every static getter and setter goes through; passing null makes
     * instance fall back to building a new TeciProps on each call.
     */
    public static void installAlternate(TeciProps p) {
        MerlinPrefs.s_installedPrefs = p;
    }

    // /////////////////////////////////////////////////////////////////////////////
    // / version control

    public enum Version {
       
        /**
         * The constants' ordinals are the numbers VERSION stores, so their order carries meaning:
         * a constant appended at the end becomes the current version, while inserting or
         * reordering would change how already stored numbers are read. VER_0000 has ordinal 0,
         * which is both VERSION's default and getVersion's fallback.
         */
        VER_0000,
        
        VER_0001,

        VER_0002,
      
        VER_0003,
       
        VER_0004,
        
        VER_0005;

        /**
         * Returns the last declared constant, VER_0005 with the six constants present, so
         * appending a constant moves the current version forward without touching this method.
         */
        static Version curr() {
            return Version.values()[Version.values().length - 1];
        }
    }

    /**
     * Treats the stored integer as an ordinal; anything outside 0 to 5, such as a stored 7 or -1,
     * yields VER_0000, while a stored 3 yields VER_0003.
     */
    public static Version getVersion() {
        int v = instance().getInt(VERSION);
        if (v >= Version.values().length || v < 0)
            return Version.VER_0000;
        return Version.values()[v];
    }

    /**
     * Writes only the version marker, ordinal 5 with the present constants; no other preference is
     * touched.
     */
    public static void save() {
        instance().set(VERSION, Version.curr().ordinal());
    }

    // /////////////////////////////////////////////////////////////////////////////

    public static final TypedProp<Integer> VERSION = TypedProps.newProp(
            "Pathfinder.version", Version.VER_0000.ordinal());

    /**
     * The default is the SI unit system's name, so initializing this class calls SIUS.getInstance
     * during static setup.
     */
    public static final TypedProp<String> KEY_UNITSYSTEM_PROP = TypedProps.newProp(
            "KEY_UNITSYSTEM_PROP", SIUS.getInstance().getSystemName());

    public static final TypedProp<Boolean> BACKUP_AUTOSAVE = TypedProps.newProp(
            "Backup.autosave", true);

    public static final TypedProp<Boolean> BACKUP_BACKUPONOPEN = TypedProps.newProp(
            "Backup.backupOnOpen", true);

    /**
     * The default autosave period is stored as a plain number of minutes rather than as a
     * UnitDouble; getUnitDouble with NonSI.MINUTE rebuilds the quantity.
     */
    public static final TypedProp<Double> BACKUP_AUTOSAVE_INTERVAL = TypedProps.newProp(
            "Backup.autosave.interval",
            ModelBackup.DEF_AUTOSAVE_PERIOD.getValue(NonSI.MINUTE));

    public static final TypedProp<Boolean> CHECK_VERSION_STARTUP = TypedProps.newProp(
            "CHECK_VERSION_STARTUP", true);

    public static final TypedProp<Boolean> BACKUP_CUSTOMDIR = TypedProps.newProp(
            "Backup.customdir", false);

    public static final TypedProp<String> BACKUP_CUSTOMDIR_PATH = TypedProps.newProp(
            "Backup.customdir.path", "");

    public static final TypedProp<Boolean> BACKUP_WRITE_SNAPSHOTS_BY_DEFAULT = TypedProps.newProp(
            "Backup.writesnapshotsbydefault", true);

    public static final TypedProp<Boolean> KEY_ANNOTATE = TypedProps.newProp(
            "AnnotateFloorNames", false);

    public static final TypedProp<Integer> UNDO_STACK_SIZE = TypedProps.newProp(
            "UndoStackSize", 50);

    public static final TypedProp<Boolean> KEY_HARDWARE_SKINNING_VP10 = TypedProps.newProp(
            "ModelView.useHardwareSkinning", false);

    public static final TypedProp<Boolean> KEY_HARDWARE_SKINNING_GLSL140 = TypedProps.newProp(
            "ModelView.useHardwareSkinningGLSL140", false);

    /**
     * Maximum allowed size of a single vertex buffer when using r/fixed
     * display, in bytes.
     */
    public static final TypedProp<Long> KEY_RFIXED_MAX_VB_SIZE = TypedProps.newProp(
            "ModelView.rfixed.maxVBSize", 1024 * 1024 * 256L);

    /** A file path. */
    public static final TypedProp<String> KEY_LICENSEDIR_PROP = TypedProps.newProp(
            "LicenseDir", getDefaultLicenseDir());

    /**
     * Joins ALLUSERSPROFILE, "Application Data", "Pathfinder" and "license" with the platform
     * separator. It runs during class initialization as the default for KEY_LICENSEDIR_PROP; if
     * the variable is unset, getenv returns null, which string concatenation turns into a leading
     * "null".
     */
    private static String getDefaultLicenseDir() {
        String fs = File.separator;
        return System.getenv("ALLUSERSPROFILE") + fs + "Application Data"
                + fs + "Pathfinder" + fs + "license";
    }

    public static final TypedProp<String> KEY_LICENSEDSERVER_PROP = TypedProps.newProp(
            "LicenseServer", "");

    public static final TypedProp<String> LastScreenShotAbsoluteProp = TypedProps.newProp(
            "File.lastAbs.ScreenShot", "");

    /**
     * Together with the height below, records the last screenshot size, defaulting to 1024 by 768.
     */
    public static final TypedProp<Integer> LastScreenShotWidth = TypedProps.newProp(
            "File.screenShot.width", 1024);

    public static final TypedProp<Integer> LastScreenShotHeight = TypedProps.newProp(
            "File.screenShot.height", 768);

    public static final TypedProp<Boolean> LastScreenShotPyroButton = TypedProps.newProp(
            "File.screenShot.pyroButton", true);

    public static final TypedProp<Boolean> POVScreenShotPOVFile = TypedProps.newProp(
            "File.screenShot.POVFile", false);

    public static final TypedProp<Boolean> POVScreenShotAntiAlias = TypedProps.newProp(
            "File.screenShot.AntiAlias", true);

    public static final TypedProp<Boolean> POVScreenShotShadows = TypedProps.newProp(
            "File.screenShot.Shadows", true);

    public static final TypedProp<Boolean> ShowCustomProfilesWarning = TypedProps.newProp(
            "ProfilesPanel.showProfilesWarning", true);

    public static final TypedProp<Boolean> ShowGuidesProp = TypedProps.newProp(
            "ModelView.showGuides", true);

    public static final TypedProp<Boolean> ShowSystemMouseProp = TypedProps.newProp(
            "ModelView.showSystemMouse", true);

    public static final TypedProp<Boolean> ShowTexturesProp3d = TypedProps.newProp(
            "ModelView.3d.showTextures", true);

    public static final TypedProp<Boolean> ShowOutlinesProp3d = TypedProps.newProp(
            "ModelView.3d.showOutlines", true);

    public static final TypedProp<Boolean> DrawWireframeProp3d = TypedProps.newProp(
            "ModelView.3d.drawWireframe", false);

    public static final TypedProp<Boolean> UseSmoothLightingProp3d = TypedProps.newProp(
            "ModelView.3d.useSmoothLighting", true);

    public static final TypedProp<Boolean> ShowTexturesProp2d = TypedProps.newProp(
            "ModelView.2d.showTextures", true);

    public static final TypedProp<Boolean> ShowOutlinesProp2d = TypedProps.newProp(
            "ModelView.2d.showOutlines", true);

    public static final TypedProp<Boolean> DrawWireframeProp2d = TypedProps.newProp(
            "ModelView.2d.drawWireframe", false);

    public static final TypedProp<Boolean> UseSmoothLightingProp2d = TypedProps.newProp(
            "ModelView.2d.useSmoothLighting", false);

    /** The prefId of a value in {@link ColorRoomsBy}. */
    public static final TypedProp<Integer> ColorRoomsByProp = TypedProps.newProp(
            "ModelView.colorBy", ColorRoomsBy.SET_COLOR.prefId);

    /**
     * Unlike ColorRoomsByProp, which stores a prefId integer, this stores the enum constant's
     * name, so saved values depend on the ColorOccTargetsBy constant names; the default is
     * DEFAULT.
     */
    public static final TypedProp<String> ColorOccTargetsByProp = TypedProps.newProp(
            "ModelView.colorOccTargetsBy",
            ColorOccTargetsBy.DEFAULT.name());

    public static final TypedProp<Boolean> SHOW_OCCTARGET_RESERVATION_MSG = TypedProps.newProp(
            "Remember.ShowOccTargetReservationMsg", true);

    /**
     * This and the next three properties are deprecated but still define their keys and defaults,
     * so values already saved under those keys stay readable.
     */
    @Deprecated
    public static final TypedProp<Boolean> KEY_USEVERTEXBUFFERS = TypedProps.newProp(
            "ModelView.useVertexBuffers", false);

    @Deprecated
    public static final TypedProp<Boolean> SCENE_SHADERS = TypedProps.newProp(
            "ModelView.scene.shaders", true);

    @Deprecated
    public static final TypedProp<Double> SCENE_ANISOTROPIC_FILTERING = TypedProps.newProp(
            "ModelView.scene.anisotropicFilter", 4.0);

    @Deprecated
    public static final TypedProp<Integer> SCENE_MULTISAMPLES = TypedProps.newProp(
            "ModelView.scene.multisamples", 4);

    // /////////////////////////////////////////////////////////////////////////////

    /**
     * Whether results are opened through a socket.
     */
    public static final TypedProp<Boolean> OPEN_RESULTS_THROUGH_SOCKET = TypedProps.newProp(
            "Results.openThroughSocket", true);

    /**
     * The max error, in m, for the edges of the occupancy display.
     */
    public static final TypedProp<Double> DISPLAY_EDGE_ERROR = TypedProps.newProp(
            "Display.edgeError", 0.01);
    /**
     * The max error, in m, for the faces of the occupancy display.
     */
    public static final TypedProp<Double> DISPLAY_FACE_ERROR = TypedProps.newProp(
            "Display.faceError", 0.1);

    /**
     * The absolute path for the last place the user opened a file.
     */
    public static final TypedProp<String> OPEN_DIR_PREF = TypedProps.newProp(
            "LastDir.Open", String.class);

    /** Default library. */
    public static final TypedProp<String> LIB_DLG_LAST_LIB = TypedProps.newProp(
            "LastLib.LibraryDlg", String.class);

    /**
     * The absolute path for the last place the user opened a file using the
     * Library GUI.
     */
    public static final TypedProp<String> LIB_DLG_OPEN_DIR_PREF = TypedProps.newProp(
            "LastDir.LibraryDlg", "");

    /**
     * The absolute path for the last place the user imported a file using
     * the avatar importer.
     */
    public static final TypedProp<String> AVATAR_IMPORT_DIR_PREF = TypedProps.newProp(
            "LastDir.AvatarImport", String.class);

    public static final TypedProp<Boolean> MESH_OPTIMIZATION = TypedProps.newProp(
            "Mesh.optimize", true);

    /**
     * If true, the user does not want to be notified of updates.
     */
    public static final TypedProp<Boolean> SKIP_UPDATE = TypedProps.newProp(
            "Update.skip", false);

    /**
     * The version we skip if users want to skip this update.
     */
    public static final TypedProp<String> SKIP_UPDATE_VERSION = TypedProps.newProp(
            "Update.skipVersion", "");

    // /////////////////////////////////////////////////////////////////////////////

    public static double getDouble(TypedProp<Double> prop) {
        // Like every getter below, this resolves instance() anew on each call, so a later
        // installAlternate changes what all the getters read.
        return instance().getDouble(prop);
    }

    /**
     * Wraps the stored double in the given unit without any conversion, so the unit must match the
     * one used when storing: a stored 120.0 read with NonSI.MINUTE gives 120 minutes.
     */
    public static UnitDouble getUnitDouble(TypedProp<Double> prop, Unit u) {
        return new UnitDouble(getDouble(prop), u);
    }

    public static float getFloat(TypedProp<Float> prop) {
        return instance().getFloat(prop);
    }

    public static String getString(TypedProp<String> prop) {
        return instance().getString(prop);
    }

    public static int getInt(TypedProp<Integer> prop) {
        return instance().getInt(prop);
    }

    public static boolean getBoolean(TypedProp<Boolean> prop) {
        return instance().getBoolean(prop);
    }

    public static long getLong(TypedProp<Long> prop) {
        return instance().getLong(prop);
    }

    public static <T> T get(TypedProp<T> prop) {
        return instance().get(prop);
    }

    public static <T> void set(TypedProp<T> prop, T val) {
        instance().set(prop, val);
    }

    /**
     * Converts the quantity into sysUnit before storing the bare double, so a later getUnitDouble
     * with the same sysUnit rebuilds it; two hours set with minutes as sysUnit stores 120.0.
     */
    public static void set(TypedProp<Double> prop, UnitDouble uq, Unit sysUnit) {
        set(prop, uq.getValue(sysUnit));
    }

    // /////////////////////////////////////////////////////////////////////////////

    public static final String SYSTEM_FP = "fp";

    /** The Application-wide Preferences object. */
    private static TeciProps s_installedPrefs = null;

    /**
     * Returns the installed object when there is one; otherwise a fresh TeciProps is constructed
     * on each call and not kept here, so this class holds nothing between calls.
     */
    public static TeciProps instance() {
        return (s_installedPrefs != null ? s_installedPrefs
                : new TeciProps());
    }

}
