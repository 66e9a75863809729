package unnamed;

public class ThreadLauncher {
    public static final ThreadLauncher INSTANCE = null; // LCTODO

}
