package unnamed;

public enum ThreadLauncher {
    INSTANCE
}
