package unnamed;

/**
 * A period of progressive media: the extractor holder (m), the sample queues of its tracks (u),
 * and what the extractor reported: its seek map and whether its tracks are known.
 */
public final class id implements ExtractorOutput, bj {
    public final jd m = new jd();
    public rd[] u = new rd[0];
    public StreamSeekMap seekMap;
    public boolean tracksEnded;

    @Override
    public void a(StreamSeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public void h() {
        tracksEnded = true;
    }
}
