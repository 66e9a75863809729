package unnamed;

/** The cache directives of a request. */
public final class CacheControl {
}
