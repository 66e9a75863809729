/*
 * IOException subclass that only wraps another IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException2 extends IOException {

    public WrappedIoException2(IOException cause) {
        super(cause);
    }
}
