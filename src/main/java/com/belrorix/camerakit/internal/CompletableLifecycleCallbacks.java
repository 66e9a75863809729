package com.belrorix.camerakit.internal;

/**
 * The callbacks a completable is watched with: c on subscribe, d on error, e on completion, f on either
 * end, g after either end, h on dispose.
 */
public final class CompletableLifecycleCallbacks {
    public final ConsumerFunction c;
    public final ConsumerFunction d;
    public final Runnable e;
    public final Runnable f;
    public final Runnable g;
    public final Runnable h;

    public CompletableLifecycleCallbacks(ConsumerFunction onSubscribe, ConsumerFunction onError, Runnable onComplete, Runnable onTerminate, Runnable onAfterTerminate, Runnable onDispose) {
        this.c = onSubscribe;
        this.d = onError;
        this.e = onComplete;
        this.f = onTerminate;
        this.g = onAfterTerminate;
        this.h = onDispose;
    }
}
