// Stand-in for the outside event lists.
package thunderheadeng.util;

/** Told of each change fired through an Events list it observes. */
public interface IEventObserver {
    void update(Events events);
}
