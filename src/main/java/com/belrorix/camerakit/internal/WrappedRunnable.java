/*
 * Forwards run to the delegate given at construction; a null delegate fails only once run is
 * called.
 */
package com.belrorix.camerakit.internal;

/** A runnable that runs another one. */
public class WrappedRunnable implements Runnable {
    public final Runnable delegate;

    public WrappedRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        this.delegate.run();
    }
}
