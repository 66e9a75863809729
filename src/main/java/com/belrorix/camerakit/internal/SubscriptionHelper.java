package com.belrorix.camerakit.internal;

public enum SubscriptionHelper {
    DISPOSED
}
