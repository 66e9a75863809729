/*
 * Hands out its stream once: next returns it and clears the field, so every later call returns
 * null.
 */
package unnamed;

import java.io.InputStream;

public class SingleStreamSource implements StreamSource {
    public InputStream stream;

    public SingleStreamSource(InputStream in) {
        this.stream = in;
    }

    @Override
    public InputStream next() {
        InputStream out = this.stream;
        this.stream = null;
        return out;
    }
}
