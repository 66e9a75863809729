package com.belrorix.camerakit.internal;

/**
 * The link between a flow and its subscriber: a(n) requests n more values, cancel() stops the flow.
 */
public interface ReactiveStreamsSubscription {
    void a(long n);

    void cancel();
}
