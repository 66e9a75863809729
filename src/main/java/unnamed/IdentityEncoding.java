/*
 * Pass-through stream codec named "identity": both wrap methods return the given stream itself, so
 * data passes unchanged, and one shared INSTANCE serves all callers.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class IdentityEncoding implements StreamCodec {
    public static final StreamCodec INSTANCE = new IdentityEncoding();

    @Override
    public final InputStream wrapInput(InputStream input) {
        return input;
    }

    @Override
    public final OutputStream wrapOutput(OutputStream output) {
        return output;
    }

    @Override
    public final String getName() {
        return "identity";
    }
}
