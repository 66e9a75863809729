package com.belrorix.camerakit.internal;

import unnamed.ImageRotation;

/**
 * Parameters of a media playback: the mode, the start and end positions as fractions of the media
 * (0 to 1), the rotation of the frames and whether the sound is muted.
 */
public final class PlaybackParams {
    public final PlaybackMode mode;
    public final float startPosition;
    public final float endPosition;
    public final ImageRotation rotation;
    public final boolean muted;

    public PlaybackParams(PlaybackMode mode, float startPosition, float endPosition, ImageRotation rotation, boolean muted) {
        this.mode = mode;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rotation = rotation;
        this.muted = muted;
    }
}
