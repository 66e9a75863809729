/*
 * Holds three final references, a ConnectionHandler, a Listener and an EventListener3, which are
 * set once at construction.
 */
package unnamed;

public final class TripleHolder {
    public final ConnectionHandler first;
    public final Listener second;
    public final EventListener3 third;

    public TripleHolder(ConnectionHandler first, Listener second, EventListener3 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
