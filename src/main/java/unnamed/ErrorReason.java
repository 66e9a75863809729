package unnamed;

/**
 * Why a configuration failed.
 */
public enum ErrorReason implements ErrorCategory {
    PROCESS,
    UNKNOWN
}
