package unnamed;

/** A connectable source that can drop a finished connection. */
public interface DroppableConnectable {
    void b(DisposableResource connection);
}
