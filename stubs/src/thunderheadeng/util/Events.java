// Stand-in for the outside event lists.
package thunderheadeng.util;

import java.util.*;
import java.util.concurrent.*;

public class Events {
    private final List<IEventObserver> d_observers = new CopyOnWriteArrayList<>();
    private volatile Object[] d_keys = {};

    public void addObserver(final IEventObserver observer) {
        this.d_observers.add(observer);
    }

    public void changed(final Object source, final Object[] keys) {
        final Object[] oldKeys = this.d_keys;
        this.d_keys = keys;
        try {
            for (final IEventObserver observer : this.d_observers) observer.update(this);
        } finally {
            this.d_keys = oldKeys;
        }
    }

    public boolean has(final Object key) {
        return Arrays.asList(this.d_keys).contains(key);
    }
}
