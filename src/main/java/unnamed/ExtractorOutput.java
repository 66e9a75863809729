package unnamed;

/** Receives what an extractor finds: its seek map, and the end of its tracks. */
public interface ExtractorOutput {
    /** Receives the seek map of the stream. */
    void a(StreamSeekMap seekMap);

    /** Called once all tracks are known. */
    void h();
}
