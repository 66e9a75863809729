/*
 * Lists codec kinds, each pairing a MIME-style value string with a video flag. The flag is true
 * for the four VIDEO_ constants and false for the four AUDIO_ ones.
 */
package com.belrorix.camerakit.internal;

public enum MediaCodecType {
    VIDEO_AVC("video/avc", true),
    VIDEO_AV1("video/av01", true),
    VIDEO_HEVC("video/hevc", true),
    VIDEO_VP9("", true),
    AUDIO_AAC("audio/mp4a-latm", false),
    AUDIO_AMR_WB("", false),
    AUDIO_PCM("audio/raw", false),
    AUDIO_OPUS("audio/opus", false);

    private final String value;
    private final boolean isVideo;

    MediaCodecType(String value, boolean isVideo) {
        this.value = value;
        this.isVideo = isVideo;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }
}
