package unnamed;

/** A period of a timeline: b is its uid, c the window it belongs to, d its duration in
 * microseconds. */
public final class PlaybackTimelinePeriod {
    public Object b;
    public int c;
    public long d;
    /** The ads of the period; none unless a timeline sets them. */
    public AdPlaybackState2 adPlaybackState = AdPlaybackState2.INSTANCE;

    /** The index of the ad group at or before {@code positionUs} that still has ads to play, or -1. */
    public int getAdGroupIndexForPositionUs(long positionUs) {
        return adPlaybackState.getAdGroupIndexForPositionUs(positionUs, d);
    }

    /** The index of the first ad group after {@code positionUs} that still has ads to play, or -1. */
    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        return adPlaybackState.findAdGroupIndex(positionUs, d);
    }
}
