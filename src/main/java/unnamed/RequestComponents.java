package unnamed;

/** The components made for a {@link RequestSpec}; each is built through a fresh {@link Request}. */
public final class RequestComponents {
    private RequestComponents() {
    }

    public static Request newBuilder() {
        return new Request();
    }
}
