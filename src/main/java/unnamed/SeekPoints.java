package unnamed;

/** The seek points around a seek time: the one at or before it and the one after (the same when exact). */
public final class SeekPoints {
    public final t4 first;
    public final t4 second;

    public SeekPoints(t4 first, t4 second) {
        this.first = first;
        this.second = second;
    }
}
