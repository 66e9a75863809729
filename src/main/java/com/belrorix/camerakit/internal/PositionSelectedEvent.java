/*
 * Value event for a position chosen in a video, equal by URI and float position and hashed from
 * the same two fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PositionSelectedEvent extends VideoPlayerEvent {

    public final AbstractMessageBuilder videoUri;
    public final float position;

    public PositionSelectedEvent(AbstractMessageBuilder videoUri, float position) {
        super(0);
        this.videoUri = videoUri;
        this.position = position;
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = StringBuilders.create("PositionSelected(videoUri=");
        newBuilder.append(videoUri);
        newBuilder.append(", position=");
        // Ends the text with the float and ')', e.g. "PositionSelected(videoUri=...,
        // position=0.5)".
        return FloatFormatter.appendFloatAndChar(newBuilder, position, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionSelectedEvent)) {
            return false;
        }
        PositionSelectedEvent other = (PositionSelectedEvent) obj;
        if (!Preconditions3.areEqual(videoUri, other.videoUri)) {
            return false;
        }
        // Both positions are boxed as Float before comparison.
        if (!Preconditions3.areEqual(Float.valueOf(position), Float.valueOf(other.position))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // videoUri must be non-null here; e.g. position 1.0f contributes its bits 1065353216 plus
        // 31 times the URI hash, and floatToIntBits gives 0.0f and -0.0f different hashes.
        return Float.floatToIntBits(position) + (videoUri.hashCode() * 31);
    }
}
