/*
 * Immutable triple of a type code, a position and a duration, created only through the constant
 * and the factories. ofPosition uses code 0 and stores its argument as the duration, ofRange uses
 * code -1, ofWindow uses code -2, and UNSET uses code -3 with duration -1.
 */
package unnamed;

public final class Timestamp2 {
    public static final Timestamp2 UNSET = new Timestamp2(-3, -9223372036854775807L, -1);
    public final int type;
    public final long position;
    public final long duration;

    private Timestamp2(int i, long j, long j2) {
        this.type = i;
        this.position = j;
        this.duration = j2;
    }

    public static Timestamp2 ofPosition(long j) {
        // Shares UNSET's position constant; only the duration carries the caller's value.
        return new Timestamp2(0, -9223372036854775807L, j);
    }

    public static Timestamp2 ofRange(long j, long j2) {
        return new Timestamp2(-1, j, j2);
    }

    public static Timestamp2 ofWindow(long j, long j2) {
        return new Timestamp2(-2, j, j2);
    }
}
