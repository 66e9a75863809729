/*
 * Holds a shared extension registry and two helpers: copy moves every byte from an input to an
 * output through an 8192-byte buffer and returns the byte count, and wrap builds a marshaller from
 * a lite message.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ProtoLiteUtils {
    public static volatile ExtensionRegistryLite loader = ExtensionRegistryLite.getEmptyRegistry();

    public static long copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        LensesUtils.requireNonNullWithMessage(inputStream, "inputStream cannot be null!");
        LensesUtils.requireNonNullWithMessage(outputStream, "outputStream cannot be null!");
        final int total = 8192;
        byte[] buffer = new byte[total];
        long count = 0;
        int n;
        // Reads until read returns -1; this method closes neither stream.
        while ((n = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    public static <T extends MessageLite> Marker5<T> wrap(T message) {
        return new MessageMarshaller<>(message);
    }
}
