package unnamed;

public class CheckUtils {
    public static void reportError(Throwable p0) { // LCTODO
    }
}
