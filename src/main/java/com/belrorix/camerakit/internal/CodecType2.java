package com.belrorix.camerakit.internal;

/**
 * Type of {@link MediaCodec}.
 */
public enum CodecType2 {
    /**
     * MediaCodec is used to encode video frames.
     */
    VIDEO_ENCODER,
    /**
     * MediaCodec is used to encode audio samples.
     */
    AUDIO_ENCODER,
    /**
     * MediaCodec is used to decode video frames.
     */
    VIDEO_DECODER,
    /**
     * MediaCodec is used to decode audio samples.
     */
    AUDIO_DECODER,
    /**
     * MediaCodec is used as an encoder, video or audio.
     */
    ENCODER,
    /**
     * MediaCodec is used as a decoder, video or audio.
     */
    DECODER;
}
