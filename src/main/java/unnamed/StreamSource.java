/*
 * Supplier of InputStream values, one per call to next.
 */
package unnamed;

import java.io.InputStream;

public interface StreamSource {
    InputStream next();
}
