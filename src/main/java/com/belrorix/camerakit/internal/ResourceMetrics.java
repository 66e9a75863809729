/*
 * An immutable pair of size and lastModified with value equality: two instances are equal exactly
 * when both longs match, and hashCode combines the two longs.
 */
package com.belrorix.camerakit.internal;

public final class ResourceMetrics {
    public final long size;
    public final long lastModified;

    @Override
    public String toString() {
        return MessageFormat2.format(StringBuilders.newBuilder("ResourceMetrics(size=")
                .append(size)
                .append(", lastModified=")
                , lastModified, ')');
    }

    public ResourceMetrics(long size, long lastModified) {
        this.size = size;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceMetrics)) {
            return false;
        } else {
            ResourceMetrics metrics = (ResourceMetrics) other;
            if (size != metrics.size) {
                return false;
            } else {
                return lastModified == metrics.lastModified;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, size 1 and lastModified 2 give 31 × 1 + 2 = 33, so swapping the values
        // changes the hash.
        int result = Long.hashCode(this.size);
        result = result * 31 + Long.hashCode(this.lastModified);
        return result;
    }
}
