/*
 * Immutable ad schedule held as parallel arrays of ad group start times and ad groups, plus a
 * resume position and a content duration. The private constructor builds the one shared INSTANCE.
 * Two lookups walk the time array: one goes backwards to find the latest group already reached,
 * the other goes forwards to find the next group still ahead. Both treat a group time of
 * Long.MIN_VALUE as a group placed at the end. equals and hashCode cover all five fields, while
 * toString prints the resume position and each group's ads.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState2 {
    public static final AdPlaybackState2 INSTANCE = new AdPlaybackState2();
    public final int adGroupCount;
    public final be[] adGroups;
    /**
     * Indexed in step with adGroups. The lookups and toString read both arrays at the same index,
     * so the two must have the same length.
     */
    public final long[] adGroupTimesUs;
    public final long adResumePositionUs;
    public final long contentDurationUs;

    private AdPlaybackState2(long... adGroupTimesUs) {
        this.adGroupCount = 0;
        this.adGroupTimesUs = Arrays.copyOf(adGroupTimesUs, 0);
        this.adGroups = new be[0];
        this.adResumePositionUs = 0;
        // This value is one above Long.MIN_VALUE. Both lookups compare durations against this
        // exact value and skip their duration check when it matches.
        this.contentDurationUs = -9223372036854775807L;
    }

    /**
     * The index of the last ad group at or before {@code positionUs} when that group still has ads
     * to play, else -1; a group at Long.MIN_VALUE (the end) counts once the position reaches the
     * period's duration.
     */
    public final int getAdGroupIndexForPositionUs(long positionUs, long periodDurationUs) {
        // Walk back from the last group, stepping over groups still ahead of the position.
        // Example: times {0, 5000000, Long.MIN_VALUE}, position 7000000, period duration 10000000.
        // Index 2 is the end group and 7000000 < 10000000, so it counts as ahead; at index 1,
        // 7000000 >= 5000000, so the loop stops at 1.
        int index = this.adGroupTimesUs.length - 1;
        while (index >= 0 && isPositionBeforeAdGroup(positionUs, periodDurationUs, index)) {
            index--;
        }
        // A group that was reached but whose a() is false yields -1; the search does not fall back
        // to an earlier group.
        return (index < 0 || !this.adGroups[index].a()) ? -1 : index;
    }

    private boolean isPositionBeforeAdGroup(long positionUs, long periodDurationUs, int adGroupIndex) {
        // A position of Long.MIN_VALUE is never before any group, so the backward walk stops at
        // the last index at once.
        if (positionUs == Long.MIN_VALUE) {
            return false;
        }
        long adGroupPositionUs = this.adGroupTimesUs[adGroupIndex];
        // An end group stays ahead while the duration equals the sentinel or the position is still
        // below the period's duration.
        if (adGroupPositionUs == Long.MIN_VALUE) {
            return periodDurationUs == -9223372036854775807L || positionUs < periodDurationUs;
        }
        return positionUs < adGroupPositionUs;
    }

    public final int findAdGroupIndex(long positionUs, long contentDurationUs) {
        // No group is returned for a position of Long.MIN_VALUE, or for one at or past a content
        // duration that is not the sentinel.
        if (positionUs == Long.MIN_VALUE || (contentDurationUs != -9223372036854775807L && positionUs >= contentDurationUs)) {
            return -1;
        }
        int index = 0;
        // Skip groups at or before the position and groups whose a() is false; an end group stops
        // the walk without checking a(). Example: times {0, 5000000, Long.MIN_VALUE}, position
        // 2000000. Index 0 is passed; index 1 is returned if its a() is true, otherwise index 2 is
        // returned.
        while (index < this.adGroupTimesUs.length && this.adGroupTimesUs[index] != Long.MIN_VALUE && (positionUs >= this.adGroupTimesUs[index] || !this.adGroups[index].a())) {
            index++;
        }
        if (index < this.adGroupTimesUs.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState2.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState2 adPlaybackState = (AdPlaybackState2) obj;
        // Arrays are compared element by element, so separately built arrays with equal contents
        // still compare equal.
        return this.adGroupCount == adPlaybackState.adGroupCount && this.adResumePositionUs == adPlaybackState.adResumePositionUs && this.contentDurationUs == adPlaybackState.contentDurationUs && Arrays.equals(this.adGroupTimesUs, adPlaybackState.adGroupTimesUs) && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits before mixing with the
        // multiplier 31.
        return (31 * ((31 * ((31 * ((this.adGroupCount * 31) + ((int) this.adResumePositionUs))) + ((int) this.contentDurationUs))) + Arrays.hashCode(this.adGroupTimesUs))) + Arrays.hashCode(this.adGroups);
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder("AdPlaybackState(adResumePositionUs=");
        out.append(this.adResumePositionUs);
        out.append(", adGroups=[");
        for (int groupIndex = 0; groupIndex < this.adGroups.length; groupIndex++) {
            out.append("adGroup(timeUs=");
            out.append(this.adGroupTimesUs[groupIndex]);
            out.append("");
            // c and d are read at the same index, so d must be at least as long as c or this
            // throws ArrayIndexOutOfBoundsException.
            for (int adIndex = 0; adIndex < this.adGroups[groupIndex].c.length; adIndex++) {
                out.append("ad(state=");
                // State codes 0 to 4 each print as one symbol; any other code prints '?'.
                switch (this.adGroups[groupIndex].c[adIndex]) {
                    case 0:
                        out.append('_');
                        break;
                    case 1:
                        out.append('R');
                        break;
                    case 2:
                        out.append('S');
                        break;
                    case 3:
                        out.append('P');
                        break;
                    case 4:
                        out.append('!');
                        break;
                    default:
                        out.append('?');
                        break;
                }
                out.append(", durationUs=");
                out.append(this.adGroups[groupIndex].d[adIndex]);
                out.append(')');
                if (adIndex < this.adGroups[groupIndex].c.length - 1) {
                    out.append(", ");
                }
            }
            out.append("])");
            if (groupIndex < this.adGroups.length - 1) {
                out.append(", ");
            }
        }
        out.append("])");
        return out.toString();
    }

}
