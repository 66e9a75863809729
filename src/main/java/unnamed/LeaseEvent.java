package unnamed;

/**
 * One entry of a CodecLease's history: the state the lease moved to, and when (elapsed realtime).
 */
public final class LeaseEvent {
    public final CodecLease lease;
    public final PermissionState state;
    public final long timeMs;

    public LeaseEvent(CodecLease lease) {
        this.lease = lease;
        this.state = lease.state;
        this.timeMs = Clock2.elapsedRealtime();
    }
}
