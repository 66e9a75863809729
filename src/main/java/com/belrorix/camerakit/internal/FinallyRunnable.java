/*
 * Runnable that runs its delegate and then calls onComplete on the observer. Because of the
 * finally block, completion is signalled even when the delegate throws, and the exception still
 * propagates.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FinallyRunnable implements Runnable {
    public final Runnable delegate;
    public final SafeObserver completer;
    public FinallyRunnable(Runnable delegate, SafeObserver completer) {
        this.delegate = delegate;
        this.completer = completer;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();

        } finally {
            this.completer.onComplete();
        }
    }
}
