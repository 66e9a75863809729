/*
 * For each subscriber, it hands an OperationResultRunnable built from operation a, value c and the
 * emitter to LensOperationsCore.a on core b. The handle that call returns is passed, with the
 * emitter, to AtomicDisposableHelper.b.
 */
package com.belrorix.camerakit.internal;

public final class CoreThreadOperationSource implements ObservableOnSubscribe {
    public final LensOperationsCore b;
    public final Object c;
    public final CoreOperationFunction a;

    public CoreThreadOperationSource(LensOperationsCore core, CoreOperationFunction operation, Object value) {
        this.b = core;
        this.c = value;
        this.a = operation;
    }

    @Override
    public final void a(ObservableEmitter observer) {
        ObservableCreateEmitter emitter = (ObservableCreateEmitter) observer;
        // A subscriber that has already disposed gets nothing scheduled.
        if (!emitter.s()) {
            AtomicDisposableHelper.b(emitter, LensOperationsCore.a(this.b, new OperationResultRunnable(emitter, this.a, this.c)));
        }
    }
}
