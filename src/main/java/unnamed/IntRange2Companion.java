package unnamed;

/** The companion of IntRange2; its EMPTY range is kept on IntRange2. */
public final class IntRange2Companion {
    /** The empty range. */
    public static IntRange2 empty() {
        return IntRange2.EMPTY;
    }
}
