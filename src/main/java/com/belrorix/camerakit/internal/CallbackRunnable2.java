/*
 * Runnable that passes source.value to the callback, reading the value when run rather than when
 * constructed.
 */
package com.belrorix.camerakit.internal;

public final class CallbackRunnable2 implements Runnable {
    public final TaskCallback callback;
    public final Task3 source;

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.setValue(this.source.value);
    }

    public CallbackRunnable2(Task3 task3, TaskCallback callback2) {
        this.source = task3;
        this.callback = callback2;
    }
}
