package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Keeps a transport alive with pings: delayedTask sends a ping when one is due, timeoutTask shuts the
 * transport down when a sent ping is not answered in time. The tasks lock this manager.
 */
public final class KeepAliveManager {
    public final SourceHolder sourceHolder;
    public final ScheduledExecutorService executor;
    public final Stopwatch clock;
    public final long delayNanos;
    public final long timeoutNanos;
    public final Runnable timeoutTask = new KeepaliveTimeoutTask(this);
    public final Runnable delayedTask = new PingSchedulerTask(this);
    public PingState state = PingState.IDLE;
    public ScheduledFuture<?> pendingFuture;
    public ScheduledFuture<?> timeoutFuture;

    public KeepAliveManager(SourceHolder pinger, ScheduledExecutorService executor, Stopwatch clock, long delayNanos,
            long timeoutNanos) {
        this.sourceHolder = pinger;
        this.executor = executor;
        this.clock = clock;
        this.delayNanos = delayNanos;
        this.timeoutNanos = timeoutNanos;
    }
}
