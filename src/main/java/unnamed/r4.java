package unnamed;

/** The seek map of a stream that cannot seek: every seek goes to the start position. */
public final class r4 implements s4 {
    public final long durationUs;
    public final q4 startPoints;

    public r4(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        t4 start = startPosition == 0 ? t4.a_3 : new t4(0, startPosition);
        this.startPoints = new q4(start, start);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public q4 b(long timeUs) {
        return startPoints;
    }

    @Override
    public long c() {
        return durationUs;
    }
}
