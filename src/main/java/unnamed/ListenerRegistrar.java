package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registers the observers of a source in its registry. */
public final class ListenerRegistrar {
    public final Registry registry = new Registry();

    /** The observers registered. */
    public static final class Registry {
        public final List<ObserverEntry> observers = new CopyOnWriteArrayList<>();
    }
}
