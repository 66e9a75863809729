/*
 * Named codec contract that wraps an output stream and an input stream. Either wrap may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec {
   String getName();

   OutputStream wrapOutput(OutputStream os) throws IOException;

   InputStream wrapInput(InputStream is) throws IOException;
}
