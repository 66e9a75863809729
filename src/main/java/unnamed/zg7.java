package unnamed;

public final class zg7 {
    /** The shared empty argument array. */
    public static final Object[] b = new Object[0];
}
