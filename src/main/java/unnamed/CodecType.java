package unnamed;

/**
 * Covers encoding and decoding for both video and audio.
 */
public enum CodecType {
    VIDEO_ENCODER,
    AUDIO_ENCODER,
    VIDEO_DECODER,
    AUDIO_DECODER,
    /** Any encoder, video or audio. */
    ENCODER,
    /** Any decoder, video or audio. */
    DECODER
}
