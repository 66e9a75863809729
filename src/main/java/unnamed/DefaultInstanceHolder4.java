package unnamed;

/** The content when there is none: the signed-out state, beside the loaded {@link ContentBase}. */
public final class DefaultInstanceHolder4 extends Content {
    public static final DefaultInstanceHolder4 INSTANCE = new DefaultInstanceHolder4();
}
