package unnamed;

/** Seeds of the hash functions. */
public final class HashSeeds {
    /** A seed that changes with each run of the process. */
    public static final int a = (int) System.currentTimeMillis();

    private HashSeeds() {
    }
}
