/*
 * Defers a dispatch: running it passes the captured index to the owner's listener, which is read
 * at run time rather than at construction.
 */
package com.belrorix.camerakit.internal;

public final class DelayedCallRunnable implements Runnable {
    public final ResultDispatcher owner;
    public final int index;

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.listener.dispatch(this.index);
    }

    public DelayedCallRunnable(ResultDispatcher owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
