package com.belrorix.camerakit.internal;

/**
 * A subscription that does nothing: for sources that are already done.
 */
public enum s93 implements t18 {
    INSTANCE;

    @Override
    public final void a(long n) {
        v18.b(n);
    }

    @Override
    public final void cancel() {
    }

    public static void a(s18 subscriber) {
        subscriber.a(INSTANCE);
        subscriber.b();
    }
}
