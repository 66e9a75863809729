package com.belrorix.camerakit.internal;

public final class CallbackRunnable2 implements Runnable {
    public final Callback2 callback;
    public final Task3 source;

    @Override // java.lang.Runnable
    public final void run() {
        Task3 source = this.source;
        this.callback.onResult(source.value);
    }

    public CallbackRunnable2(Task3 task3, Callback2 callback2) {
        this.source = task3;
        this.callback = callback2;
    }
}
