package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class CloseOnce implements Closeable {

    public final AtomicReference reference;

    public CloseOnce(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void close() throws IOException {
        Closeable ck;
        // Waits until a closeable has been set, then takes and closes it.
        do {
            // getAndSet(null) hands each stored Closeable to one caller only. A later call spins
            // until another one is stored.
            ck = (Closeable) reference.getAndSet(null);
        } while (ck == null);
        ck.close();
    }
}
