/*
 * Single-constant enum marking completion; isComplete matches by identity, so only COMPLETE itself
 * counts.
 */
package com.belrorix.camerakit.internal;

public enum CompleteSignal {
    COMPLETE;

    CompleteSignal() {
    }

    public static boolean isComplete(Object value) {
        return value == COMPLETE;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
