/*
 * OutputStream that discards every byte written.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    public NullOutputStream() {
        super();
    }

    /**
     * OutputStream's other write methods fall back to write(int), so they discard their bytes too.
     */
    @Override
    public final void write(int b) {
    }
}
