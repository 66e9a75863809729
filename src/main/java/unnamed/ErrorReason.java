package unnamed;

/**
 * Why a configuration failed.
 */
public enum ErrorReason implements ErrorCategory {
    UNKNOWN
}
