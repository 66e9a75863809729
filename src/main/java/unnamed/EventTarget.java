package unnamed;

/** Receives the events an event forwarder passes on. */
public interface EventTarget {
}
