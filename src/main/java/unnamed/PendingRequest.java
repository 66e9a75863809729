package unnamed;

import java.util.List;

/** A request that {@link PendingRequestTracker} keeps; {@link #dependencies} are the requests it waits on. */
public final class PendingRequest {
    public final List<Object> dependencies;

    public PendingRequest(List<Object> dependencies) {
        this.dependencies = dependencies;
    }
}
