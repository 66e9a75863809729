/*
 * Task that closes a held Closeable when run and lets any Throwable from close, checked ones
 * included, propagate unchanged and unwrapped.
 */
package unnamed;

import java.io.Closeable;

public final class CloseAction implements Task {
    public final Closeable closeable;

    public CloseAction(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void run() {
        try {
            this.closeable.close();
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only satisfies Java's rule
            // that the catch block must not complete normally.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
