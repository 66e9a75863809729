package unnamed;

import java.io.IOException;

/** Thrown when media data cannot be parsed. */
public class l0 extends IOException {
    public l0(String message) {
        super(message);
    }
}
