package unnamed;

public final class d73 {
    private d73() {
    }

    /** A new request builder. */
    public static qg3 c() {
        return new qg3();
    }
}
