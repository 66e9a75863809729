package unnamed;

/** The payload given when a lens state holds no lens. */
public final class NoLensPayload {
    public static final NoLensPayload a = new NoLensPayload();

    private NoLensPayload() {
    }
}
