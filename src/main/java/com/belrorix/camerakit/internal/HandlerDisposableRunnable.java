/*
 * Wraps a runnable posted to an Android Handler so it can be cancelled, and passes anything the
 * task throws to RxJavaHooks.a instead of rethrowing it.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerDisposableRunnable implements Runnable, DisposableHandle {

    public final Runnable delegate;

    public final Handler handler;

    /**
     * Volatile, so a call to s on another thread sees a dispose.
     */
    public volatile boolean disposed;

    public HandlerDisposableRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.delegate = runnable;
    }

    @Override
    public final void d() {
        // removeCallbacks only drops posts still pending; a run already under way finishes, and
        // run never reads the flag.
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Throwable e) {
            RxJavaHooks.a(e);
        }
    }

    @Override
    public final boolean s() {
        return this.disposed;
    }
}
