package unnamed;

/** Reads the payload of one elementary stream of a transport stream. */
public interface ElementaryStreamReader {
    void seekTo(long pesTimeUs, int flags);

    void onFrame(TrackIdSource trackIdSource, IdGenerator idGenerator);

    void eventGroup(ParsableByteArray data);

    void flush();

    void reset();
}
