package com.belrorix.camerakit.internal;

/**
 * A subscription that does nothing: for sources that are already done.
 */
public enum EmptySubscription implements ReactiveStreamsSubscription {
    INSTANCE;

    @Override
    public final void a(long n) {
        CancelledSubscriptionHelper.b(n);
    }

    @Override
    public final void cancel() {
    }

    public static void a(ReactiveStreamsSubscriber subscriber) {
        subscriber.a(INSTANCE);
        subscriber.b();
    }
}
