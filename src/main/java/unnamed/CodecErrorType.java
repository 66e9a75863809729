package unnamed;

/**
 * The codec call that failed, carried by CodecStateException.
 */
public enum CodecErrorType {
    CODEC_DEQUEUE_ERROR,
    CODEC_STOP_ERROR;

    public final String code;

    CodecErrorType() {
        // code always equals the constant's name, for example "CODEC_STOP_ERROR".
        code = name();
    }
}
