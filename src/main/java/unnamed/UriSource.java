package unnamed;

/** A source that names a resource by its uri (the unnamed package's own type). */
public interface UriSource {
    /** The uri, as text. */
    String getUri();
}
