package unnamed;

public class ThreadLauncher {
}
