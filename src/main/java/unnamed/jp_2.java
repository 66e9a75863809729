package unnamed;

/** Build flags. */
public final class jp_2 {
    /** Set when the shared result states are left out; they are kept. */
    public static final boolean a_3 = false;
}
