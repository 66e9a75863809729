/*
 * A Task that closes its Closeable when run and rethrows any failure, checked or unchecked,
 * unchanged.
 */
package unnamed;

import java.io.Closeable;

public final class CloseAction2 implements Task {
    public final Closeable closeable;

    public CloseAction2(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void run() {
        try {
            this.closeable.close();
        } catch (Throwable th) {
            // sneakyThrow always throws on its own, so this outer throw never executes; it only
            // makes the catch block end in a throw.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
