package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSet {
    public final Set<Listener> listeners;
    
    public ListenerSet() {
        this.listeners = new LinkedHashSet<Listener>();
    }
    
    public final synchronized void add(final Listener obj) {
        this.listeners.add(obj);
    }
    
    public final synchronized void remove(final Listener obj) {
        this.listeners.remove(obj);
    }
    
    public final synchronized boolean contains(final Listener obj) {
        return this.listeners.contains(obj);
    }
}
