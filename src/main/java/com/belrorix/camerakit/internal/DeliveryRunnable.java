/*
 * Runnable that, when run, passes its stored result to the owner's target dispatch, so delivery
 * happens on whichever thread executes the runnable.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DeliveryRunnable implements Runnable {
    public final ResultDispatcher owner;
    public final Listener2 result;

    public DeliveryRunnable(ResultDispatcher resultDispatcher, Listener2 callback) {
        this.owner = resultDispatcher;
        this.result = callback;
    }

    @Override
    public final void run() {
        this.owner.target.dispatch(this.result);
    }
}
