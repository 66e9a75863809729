package unnamed;

/** Shared functions under their short names: {@link #b} the runnable that does nothing. */
public final class qn6 {
    public static final Runnable b = new Runnable() {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    };

    private qn6() {
    }
}
