package unnamed;

/** Static accessors for shared instances, plus a seed taken when the class loads. */
public abstract class Schedulers2 {

    public static wn defaultScheduler() {
        return Murmur3HashFunction.MURMUR3_32;
    }

    public static wn computationScheduler() {
        return ko.SHA256;
    }

    public static wn ioScheduler() {
        return DigestHashing.INSTANCE;
    }

    public static final int startupSeed = (int) System.currentTimeMillis();
}
