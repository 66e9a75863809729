package unnamed;

/** The URL of a request. */
public final class ag7 {
    public final String url;

    public ag7(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
