package unnamed;

/** Logs the setup steps of the recording pipeline. */
public final class SetupLogger {
    public static final SetupLogger INSTANCE = new SetupLogger();

    private SetupLogger() {
    }
}
