package unnamed;

/**
 * Sink contract: set format and track id, write samples, seek, flush and close.
 */
public interface StreamSink2 {

    void flush();

    void initVideoFormat(VideoConfig format);

    void writeSample(StreamCodec sample);

    void setTrackId(int durationRemaining);

    void seek(int sampleNumberToFind);

    void close();
}
