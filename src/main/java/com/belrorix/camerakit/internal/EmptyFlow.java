package com.belrorix.camerakit.internal;

/**
 * The flow that completes at once without a value: each subscriber gets a subscription that
 * ignores requests, then the completion.
 */
public final class EmptyFlow extends AbstractFlowable {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    private EmptyFlow() {
    }

    @Override
    public final void b(ReactiveStreamsSubscriber subscriber) {
        subscriber.a(CancelledSubscriptionHelper.CANCELLED);
        subscriber.b();
    }
}
