/*
 * Immutable message carrying a start and an end playback position as floats, with value-based
 * equality, a matching hash and a readable string form.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AdjustPlaybackPosition extends BaseMessage {
    public final float endPosition;
    public final float startPosition;

    @Override
    public final String toString() {
        return FloatFormatter.appendFloatAndChar(StringBuilders.newBuilder("AdjustPlaybackPosition(startPosition=").append(this.startPosition).append(", endPosition="), this.endPosition, ')');
    }

    public AdjustPlaybackPosition(float startPosition, float endPosition) {
        super(0);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustPlaybackPosition)) {
            return false;
        }
        AdjustPlaybackPosition adjustPlaybackPosition = (AdjustPlaybackPosition) obj;
        // Each float is boxed before the comparison, so the equality check runs on Float objects.
        if (!Preconditions3.areEqual(Float.valueOf(startPosition), Float.valueOf(adjustPlaybackPosition.startPosition))) {
            return false;
        }
        if (!Preconditions3.areEqual(Float.valueOf(endPosition), Float.valueOf(adjustPlaybackPosition.endPosition))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the bit pattern of the start by 31, adds the bit pattern of the end, and
        // wraps on int overflow. Because raw bits are used, 0.0f and -0.0f give different hashes.
        return (Float.floatToIntBits(startPosition) * 31) + Float.floatToIntBits(endPosition);
    }
}
