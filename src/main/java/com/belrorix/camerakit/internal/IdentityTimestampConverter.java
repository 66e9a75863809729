package com.belrorix.camerakit.internal;

/** Converts a seek time to the target time of a search: the same time. */
public final class IdentityTimestampConverter {
    public long timeUsToTargetTime(long timeUs) {
        return timeUs;
    }
}
