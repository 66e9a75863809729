package unnamed;

/** The SHA-1 hash function ({@link Schedulers2#ioScheduler()}). */
public final class DigestHashing extends ko {

    public static final wn INSTANCE = new DigestHashing();

    private DigestHashing() {
        super("SHA-1");
    }
}
