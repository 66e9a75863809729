package unnamed;

/** The context of a snapshot session: holds the handle that is released when a snapshot is done. */
public final class SnapshotContext {
    public final AutoCloseable handle;

    public SnapshotContext(AutoCloseable handle) {
        this.handle = handle;
    }
}
