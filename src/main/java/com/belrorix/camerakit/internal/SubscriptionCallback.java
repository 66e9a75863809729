package com.belrorix.camerakit.internal;

/** Told of the result of a subscription. */
public interface SubscriptionCallback {
}
