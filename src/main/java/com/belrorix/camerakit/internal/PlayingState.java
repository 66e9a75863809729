/*
 * Immutable playing state for a video source: start and end positions, rotation and mute flag. It
 * gives value equality, a matching hash and a readable string. Both constructor references are
 * checked for null.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PlayingState extends VideoPlayerState {
    public final float endPosition;
    public final boolean muted;
    public final ImageRotation rotation;
    public final float startPosition;
    public final AbstractMessageBuilder videoUri;

    @Override
    public final int hashCode() {
        // Folds in videoUri's hash times 31, then startPosition and endPosition through mixFloat,
        // then adds rotation's hash. That total is multiplied by 31, and muted adds 1 or 0.
        return ((this.muted ? 1 : 0) + ((this.rotation.hashCode() + HashUtils3.mixFloat(this.endPosition, HashUtils3.mixFloat(this.startPosition, this.videoUri.hashCode() * 31, 31), 31)) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder r = StringBuilders.newBuilder("Playing(videoUri=");
        r.append(this.videoUri);
        r.append(", startPosition=");
        r.append(this.startPosition);
        r.append(", endPosition=");
        r.append(this.endPosition);
        r.append(", rotation=");
        r.append(this.rotation);
        r.append(", muted=");
        // Hands the mute flag and the closing parenthesis to ToStringUtils.finish to end the text.
        return ToStringUtils.finish(r, this.muted, ')');
    }

    public PlayingState(AbstractMessageBuilder videoUri, float startPosition, float endPosition, ImageRotation rotation, boolean muted) {
        // Passes 0 to the VideoPlayerState constructor.
        super(0);
        Intrinsics2.checkNotNullParameter(videoUri, "videoUri");
        Intrinsics2.checkNotNullParameter(rotation, "rotation");
        this.videoUri = videoUri;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rotation = rotation;
        this.muted = muted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingState)) {
            return false;
        }
        PlayingState playingState = (PlayingState) obj;
        if (!Intrinsics2.areEqual(this.videoUri, playingState.videoUri)) {
            return false;
        }
        // The positions are compared as boxed Floats, so NaN equals NaN while 0.0f and -0.0f are
        // not equal. This matches how Float values feed the hash.
        if (!Intrinsics2.areEqual(Float.valueOf(this.startPosition), Float.valueOf(playingState.startPosition))) {
            return false;
        }
        if (!Intrinsics2.areEqual(Float.valueOf(this.endPosition), Float.valueOf(playingState.endPosition))) {
            return false;
        }
        // Rotation is compared by reference.
        if (this.rotation != playingState.rotation) {
            return false;
        }
        if (this.muted != playingState.muted) {
            return false;
        }
        return true;
    }
}
