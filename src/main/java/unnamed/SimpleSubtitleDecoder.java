package unnamed;

/** Base of the subtitle decoders that turn one sample's bytes into the cues it holds. */
public abstract class SimpleSubtitleDecoder {
    /** Decodes {@code length} bytes of a sample; {@code reset} says that the stream was reset. */
    public abstract TrackDataSource decode(byte[] data, int length, boolean reset);
}
