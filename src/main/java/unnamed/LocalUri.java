package unnamed;

/** A uri of content on the device (a file or a bundled asset); {@code uri} is its text. */
public final class LocalUri extends Uri2 {
    public final String uri;

    public LocalUri(String uri) {
        this.uri = uri;
    }
}
