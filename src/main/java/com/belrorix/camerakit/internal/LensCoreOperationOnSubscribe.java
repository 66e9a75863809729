package com.belrorix.camerakit.internal;

/** Runs operation {@link #b} with input {@link #c} on the thread of core {@link #a} and emits its result. */
public class LensCoreOperationOnSubscribe implements ObservableOnSubscribe {
    public final LensOperationsCore a;
    public final FaceTrackingActiveOperation b;
    public final Object c;

    public LensCoreOperationOnSubscribe(LensOperationsCore a, FaceTrackingActiveOperation b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void a(ObservableEmitter observer) {
        final ObservableCreateEmitter emitter = (ObservableCreateEmitter) observer;
        if (!emitter.s()) {
            AtomicDisposableHelper.b(emitter, LensOperationsCore.a(this.a, () -> {
                try {
                    emitter.a(b.d(c));
                    emitter.b();
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }));
        }
    }
}
