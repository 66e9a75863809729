/*
 * Runnable that requests the stored index from the handler's sink and passes any Throwable thrown
 * there to the handler's handleFailure.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IndexedRunnable implements Runnable {
    public final AbstractTransportStream handler;
    public final int index;

    public IndexedRunnable(FailureHandler failureHandler, int index) {
        this.handler = failureHandler;
        this.index = index;
    }

    @Override
    public final void run() {
        TraceBus.logger.getClass();
        try {
            this.handler.sink.request(this.index);
        } catch (Throwable throwable) {
            try {
                ((FailureHandler) this.handler).handleFailure(throwable);
            } finally {
                TraceBus.logger.getClass();
            }
        }
    }
}
