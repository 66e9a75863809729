/*
 * Immutable active variant of ActivityState that holds an action count and a start time in
 * seconds. Equality, hashing and the text form are built from both fields.
 */
package unnamed;

public final class ActiveState extends ActivityState {
    public final int actionCount;
    public final long startTimestampSeconds;

    public ActiveState(int actionCount, long startTimestampSeconds) {
        this.actionCount = actionCount;
        this.startTimestampSeconds = startTimestampSeconds;
    }

    /**
     * Static factory that only forwards to the constructor, so both ways give equal values.
     */
    public static ActiveState create(int i, long j) {
        return new ActiveState(i, j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActiveState) {
                ActiveState state = (ActiveState) obj;
                if (this.actionCount == state.actionCount && this.startTimestampSeconds == state.startTimestampSeconds) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.actionCount * 31;
        long j = this.startTimestampSeconds;
        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, as
        // Long.hashCode does. For example, actionCount 2 and timestamp 5 give 2*31 + 5 = 67.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return TextUtils2.appendLongThenString(TextUtils2.newBuilder("Active(actionCount=").append(this.actionCount).append(", startTimestampSeconds="), this.startTimestampSeconds, ")");
    }
}
