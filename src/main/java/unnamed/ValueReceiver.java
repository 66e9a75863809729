package unnamed;

/**
 * Receives a value set on it.
 */
public interface ValueReceiver {
    void setValue(Object value);
}
