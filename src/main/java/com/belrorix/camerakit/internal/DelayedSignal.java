package com.belrorix.camerakit.internal;

/**
 * A source of at most one value that an observer subscribes to; {@link Signal} is its base class.
 */
public interface DelayedSignal {
    void subscribe(ErrorAwareObserver observer);

    /** This source as {@code transformer} turns it. */
    default DelayedSignal compose(SingleStageTransformer transformer) {
        return transformer.apply(this);
    }
}
