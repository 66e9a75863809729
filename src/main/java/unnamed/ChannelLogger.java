package unnamed;

/** Logs lines of a channel. */
public abstract class ChannelLogger {
    public abstract void a(GrpcChannelLogLevel level, String message);

    public abstract void a(GrpcChannelLogLevel level, String message, Object... args);
}
