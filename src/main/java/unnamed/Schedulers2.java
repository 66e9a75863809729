package unnamed;

import java.util.concurrent.TimeUnit;

/** Static accessors for shared instances, plus a seed taken when the class loads. */
public interface Schedulers2 {

    /**
     * Returns an elapsed duration in the requested unit.
     */
    long getDuration(TimeUnit timeUnit);

    public static wn defaultScheduler() {
        return Murmur3HashFunction.MURMUR3_32;
    }

    public static wn computationScheduler() {
        return ko.SHA256;
    }

    public static wn ioScheduler() {
        return DigestHashing.INSTANCE;
    }

    int startupSeed = (int) System.currentTimeMillis();
}
