package unnamed;

import java.io.IOException;

/** Thrown when text is not a valid encoding. */
public final class DecodingException extends IOException {
    public DecodingException(String message) {
        super(message);
    }
}
