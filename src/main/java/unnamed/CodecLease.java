/*
 * Tracks one resource request by its requestId and records each permission-state change as a
 * LeaseEvent. Leases compare and hash by key alone, so two leases with the same id are equal even
 * when their state or history differs.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class CodecLease {
    public final ResourceRequest config;
    public final List<LeaseEvent> events;
    public final String key;
    /**
     * Starts at INIT without an event; only setState adds entries.
     */
    public PermissionState state = PermissionState.INIT;

    public CodecLease(ResourceRequest resourceRequest) {
        this.config = resourceRequest;
        // The key is read once here, and hashCode dereferences it, so a null requestId makes
        // hashCode throw.
        this.key = resourceRequest.requestId;
        this.events = new LinkedList<>();
    }

    public final void setState(PermissionState newState) {
        this.state = newState;
        this.events.add(new LeaseEvent(this));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CodecLease) {
            return Preconditions.areEqual(this.key, ((CodecLease) obj).key);
        }
        return false;
    }

    @Override
    public final void finalize() {
        // When the garbage collector finalizes the lease, its state becomes INVALID, and that
        // change is recorded as a last event.
        setState(PermissionState.INVALID);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return TextUtils2.newBuilder("CodecLease(").append(this.key).append(')').toString();
    }
}
