package unnamed;

import java.io.IOException;

/**
 * Writes JSON values: {@link #e()} a null, {@link #a(Number)} a number, {@link #b(String)} a string.
 */
public interface zu {
    zu e() throws IOException;

    zu a(Number value) throws IOException;

    zu b(String value) throws IOException;
}
