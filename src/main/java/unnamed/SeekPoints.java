package unnamed;

/** The seek points around a seek time: the one at or before it and the one after (the same when exact). */
public final class SeekPoints {
    public final StreamSeekPoint first;
    public final StreamSeekPoint second;

    public SeekPoints(StreamSeekPoint first, StreamSeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
