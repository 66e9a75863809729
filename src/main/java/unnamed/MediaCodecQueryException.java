package unnamed;

/**
 * An exception querying the underlying media codecs.
 */
public class MediaCodecQueryException extends Exception {

    public MediaCodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
