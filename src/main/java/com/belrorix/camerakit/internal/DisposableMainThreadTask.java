/*
 * Runs a subclass's cleanup once on the main thread when released: directly if the caller is
 * already on it, otherwise by scheduling it there.
 */
package com.belrorix.camerakit.internal;

import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DisposableMainThreadTask implements Result2 {

    public final AtomicBoolean disposed = new AtomicBoolean();

    public abstract void runOnMainThread();

    @Override
    public final void release3() {
        // compareAndSet lets only the first release run the cleanup; later calls do nothing.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runOnMainThread();
            } else {
                TaskScheduler scheduler = AndroidSchedulers.MAIN_THREAD;
                Objects.requireNonNull(scheduler, "scheduler == null");
                scheduler.schedule(this::runOnMainThread);
            }
        }
    }

    @Override
    public final boolean isActive() {
        return disposed.get();
    }
}
