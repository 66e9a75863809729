package unnamed;

public abstract class Constants {
    public static final ConstantsImpl INSTANCE = new ConstantsImpl();

    /** The UUID of no DRM scheme (all bits zero). */
    public static final java.util.UUID NIL_UUID = new java.util.UUID(0L, 0L);
}
