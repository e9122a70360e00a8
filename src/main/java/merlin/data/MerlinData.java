/*
 * Holds the model being edited plus the editor state around it: file name, modified flag, active
 * floor and scenario, selection, unit system and undo history. Every change is announced through
 * one Events object as string keys, and one event can carry several keys. An edit is recorded by
 * taking a serialized snapshot before the change and passing it to commit, which stores an undo
 * step only when the model bytes differ afterwards. Undo and redo swap in whole deserialized
 * models and then look up the active floor and scenario again by name. lockWrite hands out the
 * write half of a reentrant read/write lock as an AutoCloseable, and ui runs work on the Swing
 * event thread when a UI is present.
 */
package merlin.data;

import java.awt.*;
import java.io.*;
import java.util.*;
import java.util.List;
import java.util.concurrent.*;
import java.util.concurrent.locks.*;
import java.util.stream.*;

import javax.swing.*;

import merlin.*;
import merlin.unitsystem.*;

import thunderheadeng.util.*;

/** The model being edited, its selection and undo steps, and the events that tell of each change. */
public class MerlinData {
    /**
     * Keys passed to fire; observers test an event for the keys it holds, as loadFrom shows by
     * sending three at once.
     */
    public static final String MODIFIED_CHANGED = "MerlinData.MODIFIED_CHANGED", MODEL_RESET = "MerlinData.MODEL_RESET",
            PREFS_CHANGED = "MerlinData.PREFS_CHANGED", SELECTION_CHANGED = "MerlinData.SELECTION_CHANGED",
            OBJECTS_CHANGED = "MerlinData.OBJECTS_CHANGED", UNITS_CHANGED = "MerlinData.UNITS_CHANGED",
            FLOOR_CHANGED = "MerlinData.FLOOR_CHANGED", SCENARIO_CHANGED = "MerlinData.SCENARIO_CHANGED";

    /**
     * Types that add attaches to the active floor, taking its parent link and its z, whenever a
     * floor is active.
     */
    private static final String[] PLACED = {MObj.ROOM, MObj.DOOR, MObj.BLOCKAGE, MObj.IMPORTED, MObj.BG_IMAGE, MObj.OCCUPANT,
            MObj.OCC_SOURCE, MObj.OCC_TARGET, MObj.GROUP, MObj.QUEUE, MObj.MEASUREMENT_REGION};

    /**
     * Snapshots write and read this whole object with object streams, so every field reachable
     * from it must stay Serializable.
     */
    public static class Model implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Copy-on-write lists let streams and loops run over the objects while other code adds or
         * removes them, without ConcurrentModificationException.
         */
        public final List<MObj> objects = new CopyOnWriteArrayList<>();
        public final TeciProps params = new TeciProps();
        public String scripts = "";
    }

    /**
     * Narrows close so that it throws no checked exception, which lets try-with-resources use the
     * lock without a catch.
     */
    public interface WriteLock extends AutoCloseable {
        @Override
        void close();
    }

    public class Database {
        private final String d_type;

        Database(final String type) {
            this.d_type = type;
        }

        public void scan() {
            // The resource is looked up relative to this class's package under the lower-cased
            // type plus "s.txt".
            try (InputStream in = MerlinData.class.getResourceAsStream(this.d_type.toLowerCase() + "s.txt")) {
                // Each line splits at its first '=' into a name and an optional colour for
                // Color.decode; a missing colour gives null. Blank names are skipped, and so are
                // names already held by that type, so a second scan adds nothing. The check covers
                // only this type, but add makes names unique across all objects, so a name already
                // taken by another type gets a number appended.
                new String(in.readAllBytes(), "UTF-8").lines().map(l -> l.trim().split("=", 2))
                        .filter(e -> !e[0].isEmpty() && all(this.d_type).noneMatch(o -> o.name.equals(e[0])))
                        .forEach(e -> add(this.d_type, e[0]).color = e.length > 1 ? Color.decode(e[1]) : null);
            } catch (final IOException e) {
                MerlinApp.crash(e);
            }
        }
    }

    /**
     * Nothing here clears modified; commit and move set it.
     */
    public String filename;
    public boolean modified;
    public Model model = new Model();
    /**
     * A null activeFloor means no floor is chosen, which the floor box shows as its "all" entry
     * and the model view draws as every floor.
     */
    public MObj activeFloor, activeScenario;
    public final Database materials = new Database(MObj.MATERIAL), animations = new Database(MObj.ANIMATION);
    /**
     * commit drops the oldest undo steps until at most this many remain.
     */
    public int undoLimit = 50;

    /**
     * When false, ui runs work on the calling thread.
     */
    private final boolean d_ui;
    private final Events d_events = new Events();
    private final ReentrantReadWriteLock d_lock = new ReentrantReadWriteLock();
    private final List<MObj> d_selection = new CopyOnWriteArrayList<>();
    /**
     * Each entry is {step name, serialized model}, pushed at the head so the newest comes first in
     * undoNames and redoNames.
     */
    private final Deque<Object[]> d_undo = new ArrayDeque<>(), d_redo = new ArrayDeque<>();
    private UnitSystem d_units = SIUS.getInstance();

    public MerlinData(final boolean ui) {
        this.d_ui = ui;
    }

    public Events getEvents() {
        return this.d_events;
    }

    public void fire(final Object... keys) {
        this.d_events.changed(this, keys);
    }

    /**
     * The caller must close the returned lock exactly once on the thread that locked it. The lock
     * is reentrant, so nested calls need matching closes.
     */
    public WriteLock lockWrite() {
        this.d_lock.writeLock().lock();
        return this.d_lock.writeLock()::unlock;
    }

    public void ui(final Runnable work) {
        try {
            // The work runs inline when there is no UI or the caller is already on the event
            // thread. Otherwise invokeAndWait blocks until the work finishes, and any exception it
            // throws reaches crash.
            if (!this.d_ui || SwingUtilities.isEventDispatchThread()) work.run();
            else SwingUtilities.invokeAndWait(work);
        } catch (final Exception e) {
            MerlinApp.crash(e);
        }
    }

    /**
     * Keeps filename and modified as they are but drops the selection, the active floor and
     * scenario, and all history, because these refer to objects of the old model.
     */
    public void loadFrom(final Model newModel) {
        this.model = newModel;
        this.activeFloor = this.activeScenario = null;
        this.d_selection.clear();
        this.d_undo.clear();
        this.d_redo.clear();
        fire(MODEL_RESET, OBJECTS_CHANGED, SELECTION_CHANGED);
    }

    public UnitSystem getUnitSystem() {
        return this.d_units;
    }

    /**
     * Unlike setUnitSystem, this fires no UNITS_CHANGED.
     */
    public void setInitialUnitSystem(final UnitSystem units) {
        this.d_units = units;
    }

    public void setUnitSystem(final UnitSystem units) {
        this.d_units = units;
        fire(UNITS_CHANGED);
    }

    public List<MObj> objects() {
        return this.model.objects;
    }

    public Stream<MObj> all(final String type) {
        return objects().stream().filter(o -> o.is(type));
    }

    public List<MObj> selection() {
        // Returns a copy, so callers can change it without touching the selection.
        return new ArrayList<>(this.d_selection);
    }

    public Stream<MObj> selected(final String... types) {
        return this.d_selection.stream().filter(o -> o.is(types));
    }

    /**
     * Replaces the selection and fires even when the new list equals the old one.
     */
    public void select(final Collection<MObj> objs) {
        this.d_selection.clear();
        this.d_selection.addAll(objs);
        fire(SELECTION_CHANGED);
    }

    public MObj add(final String type, final String name) {
        // Names are made unique across every type. For example, if "Room" and "Room2" exist,
        // adding "Room" tries "Room", then "Room2", then settles on "Room3". Nothing is fired, so
        // callers announce the new object through changed or commit.
        final Set<String> names = objects().stream().map(o -> o.name).collect(Collectors.toSet());
        String unique = name;
        for (int i = 2; names.contains(unique); i++) unique = name + i;
        final MObj obj = new MObj(type, unique);
        if (obj.is(PLACED) && this.activeFloor != null) {
            obj.parent = this.activeFloor;
            obj.z = this.activeFloor.z;
        }
        objects().add(obj);
        return obj;
    }

    /**
     * Returns the first object with that exact name, or null.
     */
    public MObj byName(final String name) {
        return objects().stream().filter(o -> o.name.equals(name)).findFirst().orElse(null);
    }

    public void remove(final Collection<MObj> objs) {
        final Set<MObj> gone = new HashSet<>(objs);
        // Grows the set with every object under any removed one, so removing a floor or group
        // takes its whole subtree.
        objects().stream().filter(o -> objs.stream().anyMatch(o::isUnder)).forEach(gone::add);
        objects().removeIf(gone::contains);
        // Remaining objects lose their references to anything removed.
        objects().forEach(o -> o.refs.removeIf(gone::contains));
        if (gone.contains(this.activeFloor)) this.activeFloor = null;
        if (gone.contains(this.activeScenario)) this.activeScenario = null;
        // Fires only SELECTION_CHANGED and only when the selection lost something; announcing the
        // change to the objects is left to the caller.
        if (this.d_selection.removeIf(gone::contains)) fire(SELECTION_CHANGED);
    }

    public void changed() {
        fire(OBJECTS_CHANGED);
    }

    public byte[] snapshot() {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this.model);
        } catch (final IOException e) {
            MerlinApp.crash(e);
        }
        return bytes.toByteArray();
    }

    public void commit(final String name, final byte[] before) {
        // Identical bytes mean the edit changed nothing, so no step is stored and modified is not
        // set.
        if (Arrays.equals(before, snapshot())) return;
        this.d_undo.push(new Object[]{name, before});
        this.d_redo.clear();
        while (this.d_undo.size() > this.undoLimit) this.d_undo.removeLast();
        this.modified = true;
        fire(OBJECTS_CHANGED, MODIFIED_CHANGED);
    }

    public List<String> undoNames() {
        return this.d_undo.stream().map(s -> (String) s[0]).toList();
    }

    public List<String> redoNames() {
        return this.d_redo.stream().map(s -> (String) s[0]).toList();
    }

    public void undo(final int steps) {
        move(this.d_undo, this.d_redo, steps);
    }

    public void redo(final int steps) {
        move(this.d_redo, this.d_undo, steps);
    }

    /**
     * Each step pops from one stack and pushes the current model, under the same name, onto the
     * other before loading the stored model, so undo and redo stay mirror images. Asking for more
     * steps than exist stops when the stack empties; for example, undo(3) with two steps moves
     * two.
     */
    private void move(final Deque<Object[]> from, final Deque<Object[]> to, final int steps) {
        for (int i = 0; i < steps && !from.isEmpty(); i++) {
            final Object[] step = from.pop();
            to.push(new Object[]{step[0], snapshot()});
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) step[1]))) {
                this.model = (Model) in.readObject();
            } catch (final IOException | ClassNotFoundException e) {
                MerlinApp.crash(e);
            }
        }
        // Deserialized objects are new instances, so the active floor and scenario are found again
        // by name and become null if that name no longer exists.
        this.activeFloor = this.activeFloor == null ? null : byName(this.activeFloor.name);
        this.activeScenario = this.activeScenario == null ? null : byName(this.activeScenario.name);
        // The selection holds instances from the replaced model, so it is cleared; modified is set
        // and the events fire even when no step was moved.
        this.d_selection.clear();
        this.modified = true;
        fire(OBJECTS_CHANGED, MODIFIED_CHANGED, SELECTION_CHANGED);
    }
}
