/*
 * Listener that forwards channel lifecycle events to a SessionUtils. In-use changes update its
 * tracker for the pending transport, and shutdown and termination both require the session's
 * shutdown flag to be set already. On termination it marks the session terminating and releases
 * resources before finishing.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ChannelCallbacks implements ChannelFactory2Listener {

    public final SessionUtils channel;

    public ChannelCallbacks(SessionUtils channel) {
        this.channel = channel;
    }

    /**
     * The int marker is ignored.
     */
    public ChannelCallbacks(SessionUtils channel, int marker) {
        this(channel);
    }

    @Override
    public final void onInUse(boolean onlyReason) {
        SessionUtils sessionUtils = this.channel;
        sessionUtils.inUseTracker.setActive(sessionUtils.pendingTransport, onlyReason);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onShutdown(SchedulerHandle handle) {
        boolean state = this.channel.shutdownFlag.get();
        Preconditions2.checkState("Channel must have been shut down", state);
    }

    @Override
    public final void onTerminated() {
        boolean state = this.channel.shutdownFlag.get();
        Preconditions2.checkState("Channel must have been shut down", state);
        // Order matters here: terminating is set and resources are released with false before
        // maybeTerminate runs last.
        this.channel.terminating = true;
        this.channel.releaseResources(false);
        SessionUtils.maybeTerminate(this.channel);
    }
}
