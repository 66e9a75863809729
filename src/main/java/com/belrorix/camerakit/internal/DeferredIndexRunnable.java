/*
 * Captures an index so it can be delivered later to the owner's indexConsumer, at whatever time
 * the runnable runs.
 */
package com.belrorix.camerakit.internal;

public final class DeferredIndexRunnable implements Runnable {

    public final int index;
    public final Owner owner;

    public DeferredIndexRunnable(Owner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        // The consumer is read from the owner when run is called, not at construction.
        this.owner.indexConsumer.accept(this.index);
    }
}
