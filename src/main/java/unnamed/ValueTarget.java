package unnamed;

/** Receives a value. */
public interface ValueTarget {
    void receive(Object value);
}
