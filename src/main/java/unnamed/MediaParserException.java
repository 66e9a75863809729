package unnamed;

import java.io.IOException;

/** Thrown when media data cannot be parsed. */
public class MediaParserException extends IOException {
    public MediaParserException(String message) {
        super(message);
    }
}
