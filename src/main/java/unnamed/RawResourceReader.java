/*
 * Reads raw resources of a context and returns their contents as UTF-8 text.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads raw resources of the given context.
 */
public class RawResourceReader {

    public final Resources resources;

    public RawResourceReader(Context context) {
        // The Resources object is taken once at construction, and the context itself is not kept.
        this.resources = context.getResources();
    }

    /**
     * Reads the contents of a raw resource into a String.
     */
    public final String readRawResource(int resourceId) throws IOException {
        InputStream inputStream = resources.openRawResource(resourceId);
        try {
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            return new String(b, CharsetConstants.UTF_8);
        } finally {
            // A failure to close the stream is only logged, so it never replaces the returned
            // string or an exception thrown while reading.
            try {
                inputStream.close();
            } catch (IOException e) {
                LogUtils.warn("Failed to close input stream for resource: %d %s", resourceId, e.getMessage());
            }
        }
    }
}
