package com.belrorix.camerakit.internal;

/**
 * How an instant prints: DEFAULT gives its ISO-8601 form in UTC.
 */
public final class ToStringStyle {
    public static final ToStringStyle DEFAULT = new ToStringStyle();

    public final String toString(Instant instant) {
        return java.time.Instant.ofEpochMilli(instant.getMillis()).toString();
    }
}
