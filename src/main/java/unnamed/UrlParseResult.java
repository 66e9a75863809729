package unnamed;

/**
 * The outcome of parsing a URL.
 */
public enum UrlParseResult {
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
