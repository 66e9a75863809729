/*
 * Exception that keeps the given message unchanged; the superclass receives "Empty message" for
 * null, but getMessage still returns null then.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MessageException extends BaseException {
    public final String message;

    @Override
    public final String getMessage() {
        return message;
    }

    public MessageException(String message) {
        super(message != null ? message : "Empty message");

        this.message = message;
    }
}
