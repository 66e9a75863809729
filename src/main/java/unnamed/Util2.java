package unnamed;

/** Small helpers of the media code: comparing and bounding numbers. */
public final class Util2 {
    private Util2() {
    }

    public static int compare(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
