package unnamed;

/** Controls the snapshots of one session; {@link SnapshotConsumer} releases the session's handle through it. */
public final class SnapshotController {
    public final SnapshotSession session;

    public SnapshotController(SnapshotSession session) {
        this.session = session;
    }
}
