package unnamed;

/**
 * Reports errors that no stream can deliver.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static void reportError(Throwable error) {
        Preconditions2.onError(error);
    }
}
