package unnamed;

import java.io.IOException;

/**
 * Reads JSON tokens: {@link #f()} the kind of the next one, {@link #k()} a null,
 * {@link #l()} a number, {@link #i()} a string.
 */
public interface xu {
    yu f() throws IOException;

    void k() throws IOException;

    double l() throws IOException;

    String i() throws IOException;
}
