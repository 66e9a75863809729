/*
 * Location command carrying an update interval and a distance filter, with equality and hashing
 * based on both fields.
 */
package com.belrorix.camerakit.internal;

public final class StartUpdatingLocation extends LocationCommand {
    public final long updateIntervalMillis;
    public final float distanceFilterMeters;

    public StartUpdatingLocation(long j, float f) {
        super(0);
        this.updateIntervalMillis = j;
        this.distanceFilterMeters = f;
    }

    public final long getUpdateIntervalMillis() {
        return this.updateIntervalMillis;
    }

    @Override
    public final String toString() {
        // Produces, for example, StartUpdating(updateIntervalMillis=1000,
        // distanceFilterMeters=5.0).
        return new StringBuilder()
                .append("StartUpdating(updateIntervalMillis=").append(this.updateIntervalMillis)
                .append(", distanceFilterMeters=").append(this.distanceFilterMeters)
                .append(')').toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StartUpdatingLocation)) {
            return false;
        }
        StartUpdatingLocation other = (StartUpdatingLocation) object;
        if (this.updateIntervalMillis != other.updateIntervalMillis) {
            return false;
        }
        // The distance is compared as boxed Float objects, not with primitive ==.
        if (!Intrinsics2.isEqual(Float.valueOf(this.distanceFilterMeters), Float.valueOf(other.distanceFilterMeters))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For 1000 ms and 0.0f the result is 31000, since Long.hashCode(1000) is 1000 and 0.0f has
        // bits 0. Int overflow on large values simply wraps.
        return (Long.hashCode(this.updateIntervalMillis) * 31)
                + Float.floatToIntBits(this.distanceFilterMeters);
    }
}
