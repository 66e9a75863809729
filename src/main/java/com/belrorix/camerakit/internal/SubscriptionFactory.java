package com.belrorix.camerakit.internal;

/**
 * Starts a flow for one subscriber: subscribe gets the emitter to push the flow's signals to.
 */
public interface SubscriptionFactory {
    void subscribe(EventSink emitter) throws Exception;
}
