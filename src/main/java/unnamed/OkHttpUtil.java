package unnamed;

public final class OkHttpUtil {
    /** The shared empty argument array. */
    public static final Object[] b = new Object[0];
}
