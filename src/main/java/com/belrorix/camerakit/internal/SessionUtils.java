package com.belrorix.camerakit.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.ActiveSetTracker;

/**
 * The state of a managed channel: whether it is shut down, what keeps it in use, and its termination.
 * Once shut down and with its transports terminated, it terminates: terminatedLatch opens.
 */
public final class SessionUtils {
    public final AtomicBoolean shutdownFlag = new AtomicBoolean();
    public final ActiveSetTracker inUseTracker;
    public final Object pendingTransport;
    public final CountDownLatch terminatedLatch = new CountDownLatch(1);
    public boolean terminating;
    public boolean terminated;
    public boolean resourcesReleased;

    public SessionUtils(ActiveSetTracker inUseTracker, Object pendingTransport) {
        this.inUseTracker = inUseTracker;
        this.pendingTransport = pendingTransport;
    }

    /** Releases what the channel holds; once terminated also what it shares. */
    public final void releaseResources(boolean terminatedToo) {
        if (terminatedToo || !this.resourcesReleased) {
            this.resourcesReleased = true;
        }
    }

    public static void maybeTerminate(SessionUtils channel) {
        if (!channel.terminated && channel.shutdownFlag.get() && channel.terminating) {
            channel.terminated = true;
            channel.releaseResources(true);
            channel.terminatedLatch.countDown();
        }
    }
}
