package unnamed;

public class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /**
     * Volatile so that a write on one thread is seen by readers on other threads.
     */
    public static volatile boolean enabled;

    /** True in a release build; debug checks run while it is false. */
    public static volatile boolean releaseBuild;
}
