/*
 * Bundles a request, callback and listener so that a later run, on whichever executor calls it,
 * passes all three unchanged to owner.process. The final fields are read only at that point.
 */
package com.belrorix.camerakit.internal;

public final class DeferredLensTask implements Runnable {
    public final DeferredTaskHost owner;
    public final LensTaskRequest request;
    public final LensTaskCallback callback;
    public final LensTaskListener listener;

    public DeferredLensTask(DeferredTaskHost call, LensTaskRequest request, LensTaskCallback callback, LensTaskListener listener) {
        this.owner = call;
        this.request = request;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.process(this.request, this.callback, this.listener);
    }
}
