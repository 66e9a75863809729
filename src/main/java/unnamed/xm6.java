package unnamed;

/** A connectable source that can drop a finished connection. */
public interface xm6 {
    void b(am6 connection);
}
