/*
 * Mutable playback snapshot holding a timeline, period and window ids, window index, position and
 * duration, with lookups into the timeline's ad groups and value equality over all six fields.
 * indexForTime finds the ad group a time falls in, using positionUs as the content duration bound.
 * The other lookups index straight into timeline.adGroups.
 */
package unnamed;

public final class PlaybackPosition {
    /**
     * All fields are public and mutable, and hashCode reads them, so changing one while the object
     * is a hash key breaks lookups.
     */
    public AdPlaybackState2 timeline;
    public Object periodId;
    public Object windowId;
    public long positionUs;

    public long durationUs;
    public int windowIndex;

    public int indexForTime(long timeUs) {
        AdPlaybackState2 adPlaybackState = timeline;
        long contentDurationUs = positionUs;
        // Walk back from the last group while the time still lies before it
        int adGroupIndex = adPlaybackState.adGroupTimesUs.length - 1;
        // Example: with times {0, 5000000, Long.MIN_VALUE}, positionUs 10000000 and timeUs
        // 6000000, index 2 counts as before because 6000000 < 10000000. Index 1 does not, because
        // 6000000 ≥ 5000000, so the loop stops at 1.
        for (; adGroupIndex >= 0; adGroupIndex--) {
            if (isBeforeAdGroup(timeUs, adPlaybackState.adGroupTimesUs[adGroupIndex], contentDurationUs)) {
                continue;
            }
            break;
        }
        // The stopping index is returned only if it is valid and its group passes a(); otherwise
        // the result is -1, including when every group time lies after timeUs.
        return adGroupIndex < 0 || !adPlaybackState.adGroups[adGroupIndex].a()
                ? -1
                : adGroupIndex;
    }

    private static boolean isBeforeAdGroup(long timeUs, long adGroupTimeUs, long contentDurationUs) {
        // A timeUs of Long.MIN_VALUE is never before any group, so the loop stops at the last
        // index.
        if (timeUs == Long.MIN_VALUE) {
            return false;
        }
        // A group time of Long.MIN_VALUE is compared against the content duration instead. It
        // counts as before when that duration equals the literal -9223372036854775807L or timeUs
        // is below it.
        return adGroupTimeUs == Long.MIN_VALUE
                ? contentDurationUs == -9223372036854775807L || timeUs < contentDurationUs
                : (timeUs < adGroupTimeUs);
    }

    public int getTrackSupport(int adGroupIndex) {
        return timeline.adGroups[adGroupIndex].a(-1);
    }

    public boolean isTrackSupported(int adGroupIndex, int adIndexInAdGroup) {
        // Group and ad indexes are not range-checked here; out-of-range values throw
        // ArrayIndexOutOfBoundsException.
        be adPlaybackState = timeline.adGroups[adGroupIndex];
        return adPlaybackState.b != -1 && adPlaybackState.c[adIndexInAdGroup] != 0;
    }

    public long getTrackDuration(int adGroupIndex, int adObjectsType) {
        be adPlaybackState = timeline.adGroups[adGroupIndex];
        return adPlaybackState.b != -1
                ? adPlaybackState.d[adObjectsType]
                : -9223372036854775807L;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        // Requires an exact class match, so only another PlaybackPosition can compare equal.
        if (another == null || PlaybackPosition.class != another.getClass()) {
            return false;
        }
        PlaybackPosition other = (PlaybackPosition) another;
        return Util2.equals(periodId, other.periodId)
                && Util2.equals(windowId, other.windowId)
                && this.windowIndex == other.windowIndex
                && this.positionUs == other.positionUs
                && this.durationUs == other.durationUs
                && Util2.equals(this.timeline, other.timeline);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;

        // 31-based hash seeded with 7 over the same six fields as equals, so equal positions hash
        // alike.
        hashCode = 31 * hashCode + (periodId == null ? 0 : periodId.hashCode());
        hashCode = 31 * hashCode + (windowId == null ? 0 : windowId.hashCode());
        hashCode = 31 * hashCode + windowIndex;
        // Each long folds its high 32 bits into the low ones, as Long.hashCode does.
        hashCode = 31 * hashCode + (int) (positionUs ^ (positionUs >>> 32));
        hashCode = 31 * hashCode + (int) (durationUs ^ (durationUs >>> 32));
        hashCode = 31 * hashCode + (timeline != null ? timeline.hashCode() : 0);

        return hashCode;
    }

    public PlaybackPosition() {
        // A fresh object gets AdPlaybackState2.INSTANCE, so indexForTime needs no null check on
        // timeline.
        this.timeline = AdPlaybackState2.INSTANCE;
    }
}
