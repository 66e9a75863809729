package unnamed;

/** Shared functions under their short names: {@link #b} the runnable that does nothing. */
public final class SharedFunctions {
    public static final Runnable b = new Runnable() {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    };

    private SharedFunctions() {
    }
}
