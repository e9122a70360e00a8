// Stand-in for the outside event lists.
package thunderheadeng.util;

public interface IEventObserver {
    void update(Events events);
}
