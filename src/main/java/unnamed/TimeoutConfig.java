package unnamed;

/** Timeout settings and the clock they are measured by. */
public final class TimeoutConfig {
    public final Scheduler clock;

    public TimeoutConfig(Scheduler clock) {
        this.clock = clock;
    }

    public static Scheduler getClock(TimeoutConfig config) {
        return config.clock;
    }
}
