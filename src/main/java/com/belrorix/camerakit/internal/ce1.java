package com.belrorix.camerakit.internal;

/**
 * The callbacks a completable is watched with: c on subscribe, d on error, e on completion, f on either
 * end, g after either end, h on dispose.
 */
public final class ce1 {
    public final jl1 c;
    public final jl1 d;
    public final Runnable e;
    public final Runnable f;
    public final Runnable g;
    public final Runnable h;

    public ce1(jl1 onSubscribe, jl1 onError, Runnable onComplete, Runnable onTerminate, Runnable onAfterTerminate, Runnable onDispose) {
        this.c = onSubscribe;
        this.d = onError;
        this.e = onComplete;
        this.f = onTerminate;
        this.g = onAfterTerminate;
        this.h = onDispose;
    }
}
