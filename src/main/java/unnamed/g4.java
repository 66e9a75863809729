package unnamed;

/** Receives what an extractor finds: its seek map, and the end of its tracks. */
public interface g4 {
    /** Receives the seek map of the stream. */
    void a(s4 seekMap);

    /** Called once all tracks are known. */
    void h();
}
