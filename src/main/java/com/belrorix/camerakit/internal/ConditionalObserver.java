package com.belrorix.camerakit.internal;

/**
 * A subscriber that can refuse an item: {@link #tryOnNext} tells whether the item counted against
 * the demand.
 */
public interface ConditionalObserver {
    boolean tryOnNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
