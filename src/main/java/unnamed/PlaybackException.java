/*
 * Exception that stores its own message and cause and returns them from getMessage and getCause.
 * All constructors end in the (message, cause) one; the four-argument form first clears the
 * message or cause according to bits in defaults.
 */
package unnamed;

public class PlaybackException extends MediaException {
    public final Throwable cause;
    public final String message;

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public PlaybackException(String message) {
        // Defaults of 6 (2 | 4) clear the cause but keep the message: new PlaybackException("x")
        // has message x and a null cause.
        this(message, null, null, 6);
    }

    public PlaybackException(String message, Throwable cause) {
        super(message);
        this.message = message;
        this.cause = cause;
        ErrorPhase phase = ErrorPhase.SETUP;
    }

    public PlaybackException(String message, Throwable cause, byte marker) {
        // Defaults of 4 keep both message and cause.
        this(message, cause, null, 4);
    }

    // Bits of defaults reset the message (1), the cause (2) and the error type (4).
    public PlaybackException(String message, Throwable cause, RecorderErrorType errorType, int defaults) {
        this((defaults & 1) != 0 ? null : message, (defaults & 2) != 0 ? null : cause);
        if((defaults & 4) != 0) {
            RecorderErrorType defaultType = RecorderErrorType.UNKNOWN;
        }
    }

    public PlaybackException(Throwable cause) {
        // A null cause gives a null message. Otherwise the cause's message is reused.
        this(cause != null ? cause.getMessage() : null, cause, null, 4);
    }
}
