package unnamed;

/** A connectable source whose finished connection can be dropped, so that the next connect starts anew. */
public interface ResettableConnectable {
    /** Drops the current connection if it is still the one that {@code connection} disconnects. */
    void resetIf(Disposable connection);
}
