package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

/** A set of listeners, safe to change while it is iterated. */
public final class ListenerList<T> extends LazyInitSet<T> {
    @Override
    public void initialize() {
        this.items = new CopyOnWriteArraySet<>();
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }
}
