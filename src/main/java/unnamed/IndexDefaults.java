package unnamed;

/**
 * The index that the matchers report for any entry.
 */
public final class IndexDefaults {
    private IndexDefaults() {
    }

    public static int defaultIndex() {
        return 5;
    }
}
