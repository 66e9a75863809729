package unnamed;

/**
 * Fixed seek map that reports one start time and a single seek point, which it uses for both ends
 * of its SeekPoints.
 */
public class ConstantTimeline implements StreamSeekMap, TimeSource2 {

    public final long startTime;

    public final SeekPoints timeline;


    public ConstantTimeline(long startTimeUs, long durationUs) {
        this.startTime = startTimeUs;

        // A zero duration reuses the shared StreamSeekPoint.a_3 instead of building a new point.
        StreamSeekPoint point = durationUs == 0 ? StreamSeekPoint.a_3 : new StreamSeekPoint(0, durationUs);
        this.timeline = new SeekPoints(point, point);
    }

    @Override
    public boolean a() {

        // Always false, whatever the map was built with.
        return false;
    }

    @Override
    public SeekPoints b(long timeoutMs) {

        // The argument is ignored, and every call returns the same SeekPoints.
        return timeline;
    }

    @Override
    public long c() {

        return startTime;
    }

    // The same unseekable map in the TimeSource2 form of the seek-map interface.
    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public Pair3 newSession(long timeUs) {
        // Copies the first point's time and position into a new SeekPoint and uses it for both
        // halves of the pair. timeUs is ignored.
        SeekPoint point = new SeekPoint(timeline.first.timeUs, timeline.first.position);
        return new Pair3(point, point);
    }

    @Override
    public long currentTime() {
        return c();
    }
}
