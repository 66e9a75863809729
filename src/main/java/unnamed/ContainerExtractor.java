package unnamed;

/** Extracts the samples of a media container from an input. */
public interface ContainerExtractor {
    /** Whether the input holds this extractor's format; reads only by peeking. */
    boolean a(PeekingExtractorInput input);

    /** Starts the extractor, which writes its tracks and seek map to {@code output}. */
    void a(ExtractorOutput output);

    /**
     * Reads from the input: 0 to go on, -1 at the end of the input; sets {@code seekPosition}
     * when the next read must start elsewhere.
     */
    int a(PeekingExtractorInput input, PositionHolder seekPosition) throws MediaParserException;

    /** Seeks to {@code position}, where playback is at {@code timeUs}. */
    void a(long position, long timeUs);

    void release();
}
