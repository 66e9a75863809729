package unnamed;

/** A snapshot session: the context whose handle the session holds. */
public final class SnapshotSession {
    public final SnapshotContext context;

    public SnapshotSession(SnapshotContext context) {
        this.context = context;
    }
}
