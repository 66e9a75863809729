package unnamed;

/** The payload given when a lens state holds no lens. */
public final class nh3 {
    public static final nh3 a = new nh3();

    private nh3() {
    }
}
