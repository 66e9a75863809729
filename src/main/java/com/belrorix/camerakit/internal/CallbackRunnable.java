/*
 * Runnable that calls onResult on the listener of its ResultDispatcher owner, so the callback can
 * be passed to anything that takes a Runnable.
 */
package com.belrorix.camerakit.internal;

public final class CallbackRunnable implements Runnable {

    public final ResultDispatcher owner;

    public CallbackRunnable(ResultDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.listener.onResult();
    }

}
