package unnamed;

/**
 * The phase of playback in which an error happened.
 */
public enum ErrorPhase implements ErrorCategory {
    SETUP,
    UNKNOWN
}
