package unnamed;

import java.util.Arrays;

/** A group of ads played at one point of the content: its count (b), ad states (c) and durations (d). */
public final class be {
    /** The number of ads, or -1 while not known. */
    public final int b;
    /** The state of each ad: 0 unavailable, 1 available, 2 skipped, 3 played, 4 error. */
    public final int[] c;
    public final long[] d;

    public be() {
        this.b = -1;
        this.c = new int[0];
        this.d = new long[0];
    }

    /** Whether some ad of the group is still to be played. */
    public boolean a() {
        if (b == -1) {
            return true;
        }
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 0 || c[i] == 1) {
                return true;
            }
        }
        return c.length < b;
    }

    /** The index of the first ad after {@code lastPlayedAdIndex} still to be played (unavailable or available), or the ad count if none. */
    public int a(int lastPlayedAdIndex) {
        int next = lastPlayedAdIndex + 1;
        while (next < c.length && c[next] != 0 && c[next] != 1) {
            next++;
        }
        return next;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        be group = (be) other;
        return b == group.b && Arrays.equals(c, group.c) && Arrays.equals(d, group.d);
    }

    @Override
    public int hashCode() {
        return (b * 31 + Arrays.hashCode(c)) * 31 + Arrays.hashCode(d);
    }
}
