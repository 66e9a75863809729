package unnamed;

/** The lens state before any lens is chosen: one shared instance. */
public final class DefaultLensState {
    public static final DefaultLensState INSTANCE = new DefaultLensState();

    private DefaultLensState() {
    }
}
