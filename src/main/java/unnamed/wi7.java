package unnamed;

/**
 * The default {@link wi7}: {@link #o}.
 */
public final class wi7 {
    public static final wi7 o = new wi7();
}
