/*
 * Scans the model and keeps two lists: critical objects and occupants that have no profile among
 * their refs. When live, it observes the model's events and rescans on each object change, and get
 * returns whichever list the latest scan built.
 */
package merlin;

import java.util.*;

import merlin.data.*;

import thunderheadeng.util.*;

/** Finds faulty objects: critical (room of no area, door touching no room, occupant in no room), moderate (no profile). */
public class ErrorAnalysis implements IEventObserver {
    private final MerlinData d_data;
    /**
     * These are volatile so that a reader on another thread sees the lists from the latest check;
     * each check replaces them whole.
     */
    private volatile List<MObj> d_critical, d_moderate;

    public ErrorAnalysis(final MerlinData data, final boolean live) {
        this.d_data = data;
        // check also runs once here, so get returns a built list even when the analysis is not
        // live.
        if (live) data.getEvents().addObserver(this);
        check();
    }

    @Override
    public void update(final Events events) {
        if (events.has(MerlinData.OBJECTS_CHANGED)) check();
    }

    public final void check() {
        final List<MObj> rooms = this.d_data.all(MObj.ROOM).toList();
        // The rooms are listed once, so every door and occupant test scans the same rooms.
        // Example: a room with w 0 and d 5 has area 0 and is critical.
        this.d_critical = this.d_data.objects().stream().filter(o -> o.is(MObj.ROOM) ? o.w * o.d <= 0 : o.is(MObj.DOOR)
                ? rooms.stream().noneMatch(o::touches) : o.is(MObj.OCCUPANT) && rooms.stream().noneMatch(r -> r.contains(o.x, o.y)))
                .toList();
        this.d_moderate = this.d_data.all(MObj.OCCUPANT).filter(o -> o.refs.stream().noneMatch(r -> r.is(MObj.PROFILE))).toList();
    }

    public List<MObj> get(final boolean critical) {
        return critical ? this.d_critical : this.d_moderate;
    }
}
