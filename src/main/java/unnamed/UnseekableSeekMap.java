package unnamed;

/** The seek map of a stream that cannot seek: every seek goes to the start position. */
public final class UnseekableSeekMap implements StreamSeekMap {
    public final long durationUs;
    public final SeekPoints startPoints;

    public UnseekableSeekMap(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        StreamSeekPoint start = startPosition == 0 ? StreamSeekPoint.a_3 : new StreamSeekPoint(0, startPosition);
        this.startPoints = new SeekPoints(start, start);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public SeekPoints b(long timeUs) {
        return startPoints;
    }

    @Override
    public long c() {
        return durationUs;
    }
}
