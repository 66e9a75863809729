package unnamed;

/** The level of a channel log line. */
public enum p16 {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
