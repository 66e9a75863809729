package unnamed;

/** Releases handles. */
public final class Handles {
    private Handles() {
    }

    /** Closes the handle, if any; a failure to close is ignored, since the handle is given up either way. */
    public static void release(AutoCloseable handle) {
        if (handle == null) {
            return;
        }
        try {
            handle.close();
        } catch (Exception e) {
        }
    }
}
