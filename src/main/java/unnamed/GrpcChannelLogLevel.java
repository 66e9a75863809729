package unnamed;

/** The level of a channel log line. */
public enum GrpcChannelLogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
