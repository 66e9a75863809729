package com.belrorix.camerakit.internal;

/** Runs operation {@link #b} with input {@link #c} and hands the result to emitter {@link #a}. */
public class OperationResultRunnable implements Runnable {
    public final ObservableCreateEmitter a;
    public final CoreOperationFunction b;
    public final Object c;

    public OperationResultRunnable(ObservableCreateEmitter a, CoreOperationFunction b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        try {
            a.a(b.a(c));
            a.b();
        } catch (Throwable e) {
            a.onError(e);
        }
    }
}
