package com.belrorix.camerakit.internal;

/**
 * A flow that is also a subscriber: what it receives it hands to its own subscribers.
 */
public abstract class FlowProcessor extends AbstractFlowable implements ReactiveStreamsSubscriber {
}
