/*
 * Preview command to show the frame of a video at a float position.
 */
package com.belrorix.camerakit.internal;

public final class ShowFrame extends PreviewCommand {
    public final MediaUri videoUri;
    public final float position;

    public ShowFrame(MediaUri videoUri, float position) {
        super(0);
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        this.videoUri = videoUri;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFrame)) {
            return false;
        }
        ShowFrame showFrame = (ShowFrame) obj;
        // Positions are compared as Float objects, so NaN equals NaN but 0.0f and -0.0f differ,
        // which matches the floatToIntBits used in hashCode.
        if (!Intrinsics.areEqual(this.videoUri, showFrame.videoUri) || !Intrinsics.areEqual(Float.valueOf(this.position), Float.valueOf(showFrame.position))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a videoUri hash of 2 and position 1.0f give 2 * 31 + 1065353216 = 1065353278;
        // large values wrap around in int arithmetic.
        int hashCode = this.videoUri.hashCode() * 31;
        return Float.floatToIntBits(this.position) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ShowFrame(videoUri=");
        builder.append(this.videoUri);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(')');
        return builder.toString();
    }
}
