/*
 * The outcome of checking a URL: success, or which part failed (a missing or unsupported scheme,
 * an invalid port or an invalid host).
 */
package unnamed;

public enum UrlValidationResult {
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
