package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Adds nothing to BaseException beyond forwarding a message or a cause.
 */
public final class ProcessingException extends BaseException {
    /**
     * Create a new {@code ProcessingException} with a diagnostic message.
     *
     * @param message Message.
     */
    public ProcessingException(String message) {
        super(message);
    }

    /**
     * Create a new {@code ProcessingException} with a {@code cause}.
     *
     * @param cause Error cause.
     */
    public ProcessingException(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }
}
