/*
 * Tracks one ping that ends exactly once, either by complete, which stamps the ticker's elapsed
 * nanoseconds, or by fail, which records the Throwable. Either path takes the listener map under
 * the lock and then notifies every listener on its own Executor outside the lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PingFuture {
    public static final Logger logger = Logger.getLogger(PingFuture.class.getName());
    public boolean done;
    public Throwable failure;
    public long completedNanos;
    /**
     * Insertion order sets callback order; nulled once the ping is done.
     */
    public Map<TransportHolder, Executor> listeners = new LinkedHashMap<>();
    public final long timeoutNanos;
    public final Stopwatch ticker;

    public PingFuture(long timeoutNanos2, Stopwatch ticker2) {
        this.timeoutNanos = timeoutNanos2;
        this.ticker = ticker2;
    }

    public final void fail(Throwable failure2) {
        Map<TransportHolder, Executor> listeners2;
        // Only the first ending call takes the map; any later complete or fail returns without
        // notifying again.
        synchronized (this) {
            if (!this.done) {
                this.done = true;
                this.failure = failure2;
                listeners2 = this.listeners;
                this.listeners = null;
            } else {
                return;
            }
        }
        for (Map.Entry<TransportHolder, Executor> entry : listeners2.entrySet()) {
            notifyListener(entry.getKey(), entry.getValue(), failure2);
        }
    }

    public final boolean complete() {
        long completedNanos2;
        Map<TransportHolder, Executor> listeners2;
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            // Read under the lock and copied to a local, so every listener receives the same
            // elapsed value.
            this.completedNanos = this.ticker.elapsed(TimeUnit.NANOSECONDS);
            completedNanos2 = this.completedNanos;
            listeners2 = this.listeners;
            this.listeners = null;
        }
        for (Map.Entry<TransportHolder, Executor> entry : listeners2.entrySet()) {
            executeSafely(entry.getValue(), new PingTimeoutTask(entry.getKey(), completedNanos2));
        }
        return true;
    }

    public static void notifyListener(TransportHolder transportHolder, Executor executor, Throwable t) {
        executeSafely(executor, new KeepaliveFailureRunnable(transportHolder, t));
    }

    public static void executeSafely(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Failed to execute PingCallback", t);
        }
    }
}
