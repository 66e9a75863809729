package unnamed;

/**
 * Starts threads: every start of a {@link LooperThread} runs through {@link #execute}.
 */
public enum ThreadLauncher {
    INSTANCE;

    public static void execute(StartThreadTask task) {
        task.run();
    }
}
