package com.belrorix.camerakit.internal;

/** The subscription callback that a subscription remover is built with. */
public final class SubscriptionCallbackImpl implements SubscriptionCallback {
}
