/*
 * Stream codec that wraps streams in the JDK gzip classes and reports its name as "gzip".
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompression implements StreamCodec {

    @Override
    public final InputStream wrapInput(InputStream stream) throws IOException {
        // GZIPInputStream reads the gzip header in its constructor, so empty or non-gzip input
        // fails here with an IOException.
        return new GZIPInputStream(stream);
    }

    @Override
    public final OutputStream wrapOutput(OutputStream stream) throws IOException {
        // The output stream writes the header immediately; the trailer is written only on finish
        // or close.
        return new GZIPOutputStream(stream);
    }

    @Override
    public final String getName() {
        return "gzip";
    }
}
