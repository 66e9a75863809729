package unnamed;

/**
 * The default {@link nj7}: {@link #a}.
 */
public final class nj7 {
    public static final nj7 a = new nj7();
}
