/*
 * Runnable that, when run, passes its stored request to the owner's dispatcher, so dispatch
 * happens on whatever runs it.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask3 implements Runnable {
    public final Owner owner;
    public final DispatchRequest request;

    @Override
    public final void run() {
        owner.dispatcher.dispatch(request);
    }

    public DispatchTask3(Owner owner, DispatchRequest request) {
        this.owner = owner;
        this.request = request;
    }
}
