package unnamed;

import java.util.concurrent.Executor;

/**
 * The options of one call (the gRPC copy's CallOptions): here, the executor that runs the call's
 * callbacks.
 */
public final class CallOptions3 {
    public final Executor executor;

    public CallOptions3(Executor executor) {
        this.executor = executor;
    }
}
