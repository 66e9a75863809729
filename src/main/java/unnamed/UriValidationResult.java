/*
 * Outcomes of validating a URI: success or one of four failure reasons.
 */
package unnamed;

public enum UriValidationResult {
    SUCCESS,
    MISSING_SCHEME,
    UNSUPPORTED_SCHEME,
    INVALID_PORT,
    INVALID_HOST
}
