/*
 * StreamSupplier that is also Closeable. close forwards only to the wrapped closeable and does not
 * invoke the onClose runnable handed to the superclass.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class ClosingHandle extends StreamSupplier implements Closeable {
    public final Closeable closeable;

    public ClosingHandle(RecordingSink line, Runnable onClose, Closeable closeable) {
        super(line, onClose);
        this.closeable = closeable;
    }

    @Override
    public void close() throws IOException {
        this.closeable.close();
    }
}
