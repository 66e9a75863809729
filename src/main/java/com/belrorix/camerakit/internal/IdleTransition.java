/*
 * Runnable that moves a session into the IDLE connectivity state, then leaves idle mode again at
 * once if any objects are still in use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IdleTransition implements Runnable {
    public final SessionUtils session;

    public IdleTransition(SessionUtils sessionUtils) {

        this.session = sessionUtils;
    }

    /**
     * The int argument is ignored, so both constructors only store the session.
     */
    public IdleTransition(SessionUtils sessionUtils, int i) {
        this(sessionUtils);
    }

    @Override
    public final void run() {
        SessionUtils sessionUtils = this.session;
        // The resolver is shut down and the pending transport reprocessed with a null picker, and
        // both happen before IDLE is logged and entered.
        sessionUtils.shutdownResolver(true);
        sessionUtils.pendingTransport.reprocess((TransportPicker) null);
        sessionUtils.channelLogger.log(LogLevel.INFO, "Entering IDLE state");
        sessionUtils.stateManager.gotoState(ConnectivityState.IDLE);
        // If in-use objects remain after entering IDLE, exitIdleMode is called straight away, so
        // the session does not stay idle while in use.
        if (!sessionUtils.inUseAggregator.inUseObjects.isEmpty()) {
            sessionUtils.exitIdleMode();
        }
    }
}
