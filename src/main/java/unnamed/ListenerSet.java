/*
 * Set of Route listeners guarded by this instance's lock and kept in insertion order by
 * LinkedHashSet; adding a duplicate leaves it unchanged, and removing an absent route does
 * nothing.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSet {
    public final Set<Route> listeners;
    
    public ListenerSet() {
        this.listeners = new LinkedHashSet<Route>();
    }
    
    public final synchronized void add(final Route obj) {
        this.listeners.add(obj);
    }
    
    public final synchronized void remove(final Route obj) {
        this.listeners.remove(obj);
    }
    
    public final synchronized boolean contains(final Route obj) {
        return this.listeners.contains(obj);
    }
}
