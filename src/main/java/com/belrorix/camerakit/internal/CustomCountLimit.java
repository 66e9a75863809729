/*
 * Count-based buffer policy carrying one maximum, which is passed to the base class with a second
 * argument of 0; equality, hashing and getMaxCount all rest on that one value.
 */
package com.belrorix.camerakit.internal;

public final class CustomCountLimit extends BufferPolicy {
    public final int maxCount;

    @Override
    public final String toString() {
        return ConsumingCameraKit.appendAndClose(StringBuilders.newBuilder("Custom(maxCount="), this.maxCount, ')');
    }

    public CustomCountLimit(int maxCount) {
        super(maxCount, 0);
        this.maxCount = maxCount;
    }

    @Override
    public final int getMaxCount() {
        return this.maxCount;
    }

    /**
     * Hash is the count itself, so 5 hashes to 5, consistent with equals comparing only maxCount.
     */
    @Override
    public final int hashCode() {
        return this.maxCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomCountLimit)) {
            return false;
        }
        if (this.maxCount != ((CustomCountLimit) obj).maxCount) {
            return false;
        }
        return true;
    }
}
