/*
 * Value object that groups a muxer track with one sample buffer and its MediaCodec buffer info,
 * and compares all three.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class MediaTrackData {
    public final MuxerTrack track;
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo info;

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("MuxerData(track=").append(track).append(", buffer=").append(buffer).append(", info=").append(info).append(')')
                .toString();
    }

    public MediaTrackData(MuxerTrack track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        Intrinsics2.checkParameterNotNull(track, "track");
        Intrinsics2.checkParameterNotNull(info, "info");
        this.track = track;
        this.buffer = buffer;
        this.info = info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTrackData)) {
            return false;
        }
        MediaTrackData other = (MediaTrackData) obj;
        // Tracks compare by reference, while buffer and info compare through areEqual.
        if (this.track != other.track) {
            return false;
        }
        // ByteBuffer equality and hash depend on the bytes that remain, so reading from the buffer
        // or moving its position changes both.
        if (!Intrinsics2.areEqual(this.buffer, other.buffer)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.info, other.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the parts with the usual factor of 31: (track * 31 + buffer) * 31 + info.
        int result = track.hashCode() * 31;
        int withBuffer = (buffer.hashCode() + result) * 31;
        return info.hashCode() + withBuffer;
    }
}
